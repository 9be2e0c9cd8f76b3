/*
 * Contract for looking up string, formatted string, plural and string-array resources by resource
 * ID; getQuantity picks the plural form from quantity and can also format arguments.
 */
package com.cytezo.utility.android

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringResolver {
    fun resolve(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
    fun getQuantity(@PluralsRes resId: Int, quantity: Int): String
    fun getQuantity(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String
    fun getStringArray(@ArrayRes resId: Int): Array<String>
}
