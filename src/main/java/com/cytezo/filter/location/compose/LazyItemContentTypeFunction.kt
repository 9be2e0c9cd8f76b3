/*
 * Adapts an item-based content-type function so it takes a list index instead, looking up
 * items[index] first.
 */
package com.cytezo.filter.location.compose

private class LazyItemContentTypeFunction(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
