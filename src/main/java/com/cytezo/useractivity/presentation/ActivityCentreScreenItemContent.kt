/*
 * Draws one lazy-list entry by index. The item is looked up in the held list, placed in a box of
 * capped width and drawn as an activity card. A click is reported through onUiEvent as an
 * ItemClicked event carrying that item's id.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.cytezo.ui.theme.RmTheme

internal class ActivityCentreScreenItemContent(
    private val items: List<ActivityCentreItemUiModel>,
    private val maxWidth: Dp?,
    private val onUiEvent: (ActivityCentreUiEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws rather than drawing anything.
        val item = items[index]
        // Without an explicit width the theme's small-margin item width applies
        val maxWidth = this.maxWidth ?: RmTheme.dimensions.maxItemWidthForSmallMarginDesign
        // widthIn comes before fillMaxWidth, so the box fills the row only up to maxWidth, and the
        // card sits at the box's top-start corner.
        Box(
            modifier = Modifier
                .widthIn(max = maxWidth)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
            content = {
                with(item) {
                    ActivityCentreItem(
                        imageUrl = item.imageUrl,
                        chipLabel = chipLabel,
                        title = title,
                        transactionTypeLabel = transactionTypeLabel,
                        timestamp = timestamp,
                        isUnread = isUnread,
                        onCardClick = { onUiEvent(ActivityCentreUiEvent.ItemClicked(this.id)) }
                    )
                }
            }
        )
    }
}
