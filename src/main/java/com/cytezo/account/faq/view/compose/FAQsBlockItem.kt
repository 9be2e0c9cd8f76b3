/*
 * Renders one FAQ section as a rounded, tinted card that shows the block's title and then one
 * expandable entry per question, in list order. The composable keeps no state of its own. What
 * each entry shows comes from the item passed in, and taps are handed straight to the caller:
 * onItemClick serves as each entry's toggle callback and onAction receives action taps.
 */
package com.cytezo.account.faq.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.cytezo.account.R
import com.cytezo.account.faq.presentation.FAQsAction
import com.cytezo.account.faq.presentation.FAQsPageBlockItem
import com.cytezo.account.faq.presentation.FAQsUiItem
import com.cytezo.account.faq.presentation.StyledTextItem
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun FAQsBlockItem(
    modifier: Modifier = Modifier,
    item: FAQsPageBlockItem,
    onItemClick: (FAQsUiItem) -> Unit,
    onAction: (FAQsAction) -> Unit,
) {
    // Clipping comes before the background so the fill follows the medium shape's corners. The
    // padding comes after it, so the bottom space stays inside the tinted area.
    Column(
        modifier =
            modifier
                .clip(shape = RmTheme.shapes.medium)
                .background(color = RmTheme.componentColours.surfaces.dim.secondary)
                .padding(bottom = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(space = RmTheme.dimensions.x1),
    ) {
        AccountPageTitleItem(titleRes = item.titleRes)

        // An empty items list leaves just the title in the card. Entries sit one dimension step
        // apart from the title and from each other.
        item.items.forEach { uiItem ->
            FAQsExpandableItem(
                item = uiItem,
                onToggle = onItemClick,
                onAction = onAction,
            )
        }
    }
}

@RmPreview
@Composable
private fun FAQsBlockItemPreview() {
    val item =
        FAQsPageBlockItem(
            titleRes = R.string.faqs_searching_block_title,
            items =
                listOf(
                    FAQsUiItem(
                        questionRes = R.string.faqs_book_viewing_title,
                        answer =
                            StyledTextItem.Text(
                                textRes = R.string.faqs_book_viewing_text,
                            ),
                        actionItem = null,
                        isExpanded = false,
                    ),
                ),
        )

    RmTheme {
        RmPreviewColumn {
            FAQsBlockItem(
                modifier = Modifier,
                item = item,
                onItemClick = {},
                onAction = {},
            )
        }
    }
}
