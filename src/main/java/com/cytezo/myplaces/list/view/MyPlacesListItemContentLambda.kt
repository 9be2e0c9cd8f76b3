/*
 * Builds one row of a list of places. It takes the item at the given index from items and wraps it
 * in RmAnimatedLazyItem along with the whole itemsList. Inside, it shows a MyPlaceItem whose click
 * reports the row index and place id to editPlace. Rows other than the last one get a divider
 * below them.
 */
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

class MyPlacesListItemContentLambda(
    private val items: List<MyPlaceUiItem>,
    private val itemsList: List<MyPlaceUiItem>,
    private val editPlace: (index: Int, id: String) -> Unit
) : @Composable
LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        com.cytezo.ui.list.RmAnimatedLazyItem(
            item = item,
            items = itemsList
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // editPlace takes the index first and the id second, which is the reverse of the
                // command collector's onEditPlace, so any wiring between them has to swap the
                // arguments.
                MyPlaceItem(
                    item = item,
                    onClick = {
                        editPlace(index, item.myPlaceId)
                    }
                )

                // The last row is measured against itemsList, not items. For example, with four
                // entries lastIndex is 3, so rows 0 to 2 get a divider. If itemsList is empty,
                // lastIndex is -1 and every row gets one.
                if (index != itemsList.lastIndex) {
                    HorizontalDivider(modifier = Modifier.padding(vertical = RmTheme.dimensions.x3))
                }
            }
        }
    }
}
