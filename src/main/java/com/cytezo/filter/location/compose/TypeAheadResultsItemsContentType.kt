package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationUiItem

// Resolves the content type of the item at a lazy list index.
class TypeAheadResultsItemsContentType(
    private val contentType: (item: LocationUiItem) -> Any?,
    private val items: List<LocationUiItem>
) : (Int) -> Any? {
    /**
     * Same index rule as the key lookup; the lambda may return null.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
