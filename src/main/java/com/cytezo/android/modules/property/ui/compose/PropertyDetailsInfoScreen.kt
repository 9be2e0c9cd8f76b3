/*
 * Renders property information as a vertically scrolling stack of cards, one card per block in the
 * `PropertyInfoUi`. Each card shows an optional uppercased title, optional body text, the block's
 * label/value data through `InfoSetComponent`, and an optional link button. The link button
 * reports only the block's URL to the caller through `onLinkClick`, so any navigation happens
 * outside this screen. A preview builds sample blocks that cover both the present and the absent
 * optional fields.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.cytezo.android.modules.property.presentation.PropertyInfoBlockUi
import com.cytezo.android.modules.property.presentation.PropertyInfoUi
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun PropertyDetailsInfoContent(
    ui: PropertyInfoUi,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit,
) {
    // Scrolling is needed because the number of blocks has no limit. The background comes before
    // the padding in the modifier chain, so the dim surface also fills the padded margin. Cards
    // are spaced `x1_5` apart and centred horizontally.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(RmTheme.componentColours.surfaces.dim.primary)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty `blocks` list leaves only the padded dim surface. In each card, `clip` comes
        // before `background`, so the elevated colour is drawn inside the rounded `medium` shape
        // rather than as a square.
        ui.blocks.forEach { block ->
            Column(
                modifier = Modifier
                    .cardWidth()
                    .fillMaxWidth()
                    .clip(RmTheme.shapes.medium)
                    .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                    .padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title skips the header entirely. `uppercase()` is locale-independent, so
                // "Leashold" always renders as "LEASHOLD".
                block.title?.let {
                    Text(
                        text = it.uppercase(),
                        modifier = Modifier.padding(bottom = RmTheme.dimensions.x2),
                        color = MaterialTheme.colorScheme.contentTertiary,
                        style = RmTheme.typography.smallCopy,
                    )
                }

                // The `x4` bottom padding is larger than the title's `x2`, which separates the
                // prose from the data set that follows.
                block.text?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = RmTheme.dimensions.x4),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copy,
                    )
                }

                // This call has no null check, so the data set is rendered for every block, even
                // when no title, text or link is present.
                InfoSetComponent(block.data)

                // When `link` is null, no button is shown. The button pairs the link's text with a
                // trailing external-link icon, and a click passes only `url` to the caller.
                block.link?.let {
                    TertiaryButton(
                        content = ButtonContent.TrailingIcon(
                            R.drawable.ic_external_link_bold,
                            it.text,
                        ),
                        onClick = {
                            onLinkClick(it.url)
                        },
                        isError = false,
                    )
                }
            }
        }
    }
}

/**
 * The first sample block has no link and the second has no text, so one preview exercises both
 * null branches of the card.
 */
@RmScreenPreview
@Composable
fun PropertyDetailsInfoContentPreview() {
    val ui = PropertyInfoUi(
        listOf(
            PropertyInfoBlockUi(
                title = "Leashold",
                text = "A right or restriction can impact your choice of mortgage, as well as what you can do with a property. E.g. communal driveway, Grade II listed or front door colour. It's best to ask the agent.",
                data = listOf(
                    PropertyValueUi("Some info", "Very specific value"),
                    PropertyValueUi("Service charge", "£1,000 per year"),
                ),
            ),
            PropertyInfoBlockUi(
                title = "Another type of info",
                data = listOf(
                    PropertyValueUi("Some info", "Very specific value"),
                    PropertyValueUi("Service charge", " year"),
                    PropertyValueUi("Another title", "000 year"),
                    PropertyValueUi("Another charge", "£1,000"),
                    PropertyValueUi("One more", "£3,000 per year (10% increase reviewed every 6 years)"),
                ),
                link = PropertyInfoBlockUi.Link(
                    text = "Rights and restrictions glossary",
                    url = ""
                )
            )
        ),
    )
    // The preview wraps the content in `RmTheme`, and the no-op `onLinkClick` makes link clicks do
    // nothing here.
    RmTheme {
        PropertyDetailsInfoContent(
            ui = ui,
            onLinkClick = {},
        )
    }
}
