package com.cytezo.myplaces.list.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.myplaces.list.presentation.MyPlaceUiItem
import com.cytezo.ui.list.RmAnimatedLazyItem
import com.cytezo.ui.theme.RmTheme

/**
 * One row of the my places list: the place, animated as the list changes, with a divider below
 * every row but the last. position is the list's item at this index, which the animation follows.
 */
@Composable
internal fun LazyItemScope.MyPlacesListItemContent(
    list: List<MyPlaceUiItem>,
    listItem: MyPlaceUiItem,
    onEditPlace: (Int, String) -> Unit,
    index: Int,
    position: MyPlaceUiItem,
) {
    RmAnimatedLazyItem(scope = this, item = position, items = list) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MyPlaceItem(item = listItem, onEditClick = { onEditPlace(index, listItem.myPlaceId) })
            if (index != list.lastIndex) {
                HorizontalDivider(modifier = Modifier.padding(vertical = RmTheme.dimensions.x3))
            }
        }
    }
}
