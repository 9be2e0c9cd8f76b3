/*
 * Turns a key function of index and item into an index-only key function by looking up the item at
 * that index.
 */
package com.cytezo.myplaces.list.view

import com.cytezo.myplaces.list.presentation.MyPlaceUiItem

class MyPlacesListKeyLambda(
    private val key: (index: Int, item: MyPlaceUiItem) -> Any,
    private val items: List<MyPlaceUiItem>
): (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
