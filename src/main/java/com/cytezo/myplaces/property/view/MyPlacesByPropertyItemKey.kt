/*
 * Adapts a two-argument key function to the index-only form, looking up items[index] for it.
 */
package com.cytezo.myplaces.property.view

import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem

internal class MyPlacesByPropertyItemKey(
    private val key: (Int, MyPlacesByPropertyUiItem) -> Any,
    private val items: List<MyPlacesByPropertyUiItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
