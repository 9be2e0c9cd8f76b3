/*
 * Copies a possibly null list into a new ArrayList, and null gives an empty one.
 */
package com.cytezo.android.utils.extensions

fun <T> List<T>?.convertToArrayList(): java.util.ArrayList<T> {
    return this?.let {
        val ar = java.util.ArrayList<T>()
        for (i in it) ar.add(i)
        ar
    } ?: java.util.ArrayList<T>()
}
