package com.cytezo.myplaces.list.view

import com.cytezo.myplaces.list.presentation.MyPlaceUiItem

// Items have no content type; the item is still looked up for the index.
class MyPlacesListContentTypeLambda(private val items: List<MyPlaceUiItem>) : (Int) -> Any? {
    /**
     * The result is always null; an out-of-range index still throws from the lookup.
     */
    override fun invoke(index: Int): Any? = null.apply {
        items[index]
    }
}
