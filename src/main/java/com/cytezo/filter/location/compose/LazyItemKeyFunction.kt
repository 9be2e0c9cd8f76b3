/*
 * Adapts an item-based key function so it takes a list index, looking up items[index] first.
 */
package com.cytezo.filter.location.compose

private class LazyItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
