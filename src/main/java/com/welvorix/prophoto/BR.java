/*
 * Integer ids for bindable names, which the binding mapper uses as lookup keys.
 */
package com.welvorix.prophoto;

public class BR {
    public static final int _all = 0;
    public static final int album = 1;
    public static final int item = 2;
    public static final int onClick = 3;
}
