/*
 * Content-type function that gives every item the same null type.
 */
package com.cytezo.filter.location.compose

internal object NullItemContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
