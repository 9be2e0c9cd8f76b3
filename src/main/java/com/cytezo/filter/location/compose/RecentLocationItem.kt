/*
 * Renders one recent location as a list row. It looks the item up by index, shows its icon and
 * text, and on click reports the item as selected from the recent list.
 */
package com.cytezo.filter.location.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.filter.location.presentation.LocationUiItem
import com.cytezo.ui.theme.RmTheme

private class RecentLocationItem(
    private val items: List<LocationUiItem>,
    private val onLocationSelected: (SearchableLocation, LocationSelectionSource) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        // i must be a valid index into items, or this throws IndexOutOfBoundsException.
        val item = items[i]
        ListRow(
            iconRes = item.iconRes,
            content = { RecentItemText(item)() },
            onClick = remember(onLocationSelected, item) {
                RecentLocationSelectedAction(
                    onLocationSelected,
                    item,
                )
            },
            modifier = Modifier.padding(bottom = RmTheme.dimensions.x0_5),
        )
    }
}
