/*
 * Delegates plain, formatted, array and plural string lookups to the wrapped Android Resources.
 */
package com.cytezo.utility.android

import android.content.res.Resources
import androidx.annotation.StringRes

class AndroidStringResolver(
    private val resources: Resources
) : StringResolver {

    override fun resolve(@StringRes resId: Int): String = resources.getString(resId)

    override fun getString(resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    override fun getStringArray(resId: Int): Array<String> = resources.getStringArray(resId)

    /**
     * The quantity is passed twice, once to pick the plural form and once as the first format
     * argument, so "%d items" with 3 gives "3 items".
     */
    override fun getQuantity(resId: Int, quantity: Int): String =
        resources.getQuantityString(resId, quantity, quantity)
    override fun getQuantity(resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(resId, quantity, quantity, *formatArgs)
}
