/*
 * An empty class with no fields, methods or behaviour.
 */
package com.welvorix.prophoto;

public class DataBindingTriggerClass {
}
