/*
 * Renders one type-ahead result as lazy-list item content by looking up the item at the given
 * index and showing its icon and row content in a ListRow with a click handler built from the
 * callback and the item.
 */
package com.cytezo.filter.location.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.filter.location.presentation.LocationUiItem

class TypeAheadResultsItemContent(
    private val items: List<LocationUiItem>,
    private val onLocationSelected: (LocationUiItem, Int) -> Unit
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ListRow(
            iconRes = item.iconRes,
            content = { TypeAheadResultsRowContent(item = item) },
            onClick = remember(onLocationSelected, item) {
                // The handler is remembered on the callback and the item, so the same instance is
                // reused across recompositions until either one changes.
                TypeAheadResultsOnClick(
                    onLocationSelected,
                    item
                )
            }
        )
    }
}
