/*
 * Renders one row of a lazy list from the item at the given index: the card sits centred in a
 * full-width Box, followed by a spacer, and the whole is wrapped in RmAnimatedLazyItem. Being an
 * operator invoke, an instance can be called like a function from a list's item builder. The given
 * items and the Success state's items are separate inputs: the row's item comes from items, while
 * the animation wrapper receives the state's list.
 */
package com.cytezo.myplaces.property.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.ui.list.RmAnimatedLazyItem
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

internal class MyPlacesByPropertyItemContent(
    private val items: List<MyPlacesByPropertyUiItem>,
    private val state: MyPlacesByPropertyUiState,
    private val itemSpacing: Float,
    private val onUiEvent: (MyPlacesByPropertyUiEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so items must match the list's
        // item count.
        val savesModel = items[index]
        com.cytezo.ui.list.RmAnimatedLazyItem(
            scope = scope,
            item = savesModel,
            items = (state as MyPlacesByPropertyUiState.Success).items,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    MyPlacesByPropertyItem(
                        item = savesModel,
                        onEvent = onUiEvent,
                        index = index,
                        modifier =
                            Modifier.cardWidth()
                                .padding(horizontal = RmTheme.dimensions.x2)
                                .align(Alignment.Center),
                    )
                }
                // itemSpacing is taken as dp; for example, 16f leaves a 16 dp gap under every
                // card, the last one included.
                Spacer(modifier = Modifier.height(itemSpacing.dp))
            }
        }
    }
}
