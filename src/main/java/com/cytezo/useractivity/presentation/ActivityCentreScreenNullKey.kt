/*
 * Ignores its argument and returns null for every input.
 */
package com.cytezo.useractivity.presentation

internal object ActivityCentreScreenNullKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
