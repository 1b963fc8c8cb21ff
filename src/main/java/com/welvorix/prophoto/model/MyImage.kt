/*
 * A value type holding the drawable resource id of one image.
 */
package com.welvorix.prophoto.model

data class MyImage(val resId: Int)
