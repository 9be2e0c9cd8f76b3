package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationUiItem

// Resolves the key of the item at a lazy list index.
class TypeAheadResultsItemsKey(
    private val key: (item: LocationUiItem) -> Any,
    private val items: List<LocationUiItem>
) : (Int) -> Any {
    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int) = key(items[index])
}
