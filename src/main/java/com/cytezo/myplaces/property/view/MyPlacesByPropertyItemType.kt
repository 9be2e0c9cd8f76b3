package com.cytezo.myplaces.property.view

import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem

internal class MyPlacesByPropertyItemType(
    private val items: List<MyPlacesByPropertyUiItem>,
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for a bad index, just as the key lookup does.
        items[index]
        return null
    }
}
