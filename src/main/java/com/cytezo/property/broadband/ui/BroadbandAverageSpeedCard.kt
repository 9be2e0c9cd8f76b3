/*
 * Renders a broadband speed summary card from a BroadbandAverageSpeedUiState. The public
 * composable stacks three private sections inside BroadbandCard: a speed headline with a meter
 * image and a tappable description, an optional wrapping row of usability tags, and a full-width
 * compare button. State only flows down, and the two callbacks are the only way out: tapping the
 * description calls onSpeedInfoClick, and the button hands the state's compareDealsUrl to
 * onCompareClick. A preview at the end renders the card with sample values and no tags.
 */
package com.cytezo.property.broadband.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedUiState
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Holds no state of its own, so every recomposition redraws from whatever state it is given. The
 * order of the three calls below fixes their top-to-bottom order, with x3 spacing between them.
 */
@Composable
fun BroadbandAverageSpeedCard(
    state: BroadbandAverageSpeedUiState,
    onSpeedInfoClick: () -> Unit,
    onCompareClick: (url: String) -> Unit,
) {
    BroadbandCard {
        Column(
            modifier = Modifier
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x3),
            horizontalAlignment = Alignment.Start
        ) {
            SpeedInformation(state = state, onSpeedInfoClick = onSpeedInfoClick)
            UsabilityCategories(state = state)
            // Only the URL is passed down, not the whole state, so the button section cannot
            // change the caller's other data.
            CompareBroadbandDeals(url = state.compareDealsUrl, onCompareClick = onCompareClick)
        }
    }
}

@Composable
private fun CompareBroadbandDeals(url: String, onCompareClick: (url: String) -> Unit) {
    // The click lambda captures the url from the current composition, so a tap reports the URL
    // from the most recent state. The icon comes from the shared ui module's R, while the label
    // comes from the property module's R.
    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = {
            onCompareClick.invoke(url)
        },
        content = ButtonContent.LeadingIcon(
            icon = R.drawable.ic_external_window_medium,
            text = stringResource(id = com.cytezo.property.R.string.compare_broadband_deals)
        )
    )
}

@Composable
private fun UsabilityCategories(state: BroadbandAverageSpeedUiState) {
    // An empty list drops the heading and the tags together. The parent column then places no gap
    // for this section, so the speed section is followed directly by the button.
    if (state.usabilityCategories.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = com.cytezo.property.R.string.should_work_well_for),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copyMedium,
            )
            // FlowRow wraps tags onto new lines when they overflow the width, using the same x1_5
            // gap between tags and between lines.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(
                    space = RmTheme.dimensions.x1_5,
                    alignment = Alignment.Start
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = RmTheme.dimensions.x1_5,
                    alignment = Alignment.Top
                )
            ) {
                // Draws one tag per entry in list order. Duplicate entries show up as duplicate
                // tags.
                state.usabilityCategories.forEach {
                    RmTag(
                        text = it.text,
                        style = RmTagStyle.NeutralPrimary,
                        icon = it.icon,
                    )
                }
            }
        }
    }
}

@Composable
private fun SpeedInformation(
    state: BroadbandAverageSpeedUiState,
    onSpeedInfoClick: () -> Unit
) {
    // The description ends with an inline icon slot, filled from inlineContent below
    val speedInfoString = buildAnnotatedString {
        append(state.speedDescription)
        // The two spaces keep the info icon from touching the last word of the description.
        append("  ")
        // The key "iconId" must match the key in inlineContent below, or the slot is left
        // unfilled. "[icon]" is the alternate text that stands for the slot in the text.
        appendInlineContent("iconId", "[icon]")
    }

    val inlineContent = mapOf(
        Pair(
            "iconId",
            InlineTextContent(
                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextBottom)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                )
            }
        )
    )

    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the meter to the right edge. It is centred vertically against the
        // two-line category and speed block.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = state.category,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copyMedium
                )
                Text(
                    text = state.speed,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.largeTitle
                )
            }
            // state.meter is a drawable resource id drawn at a fixed 48 by 26 dp. A null
            // contentDescription makes screen readers skip it, since the speed text carries the
            // meaning.
            Image(
                painter = painterResource(id = state.meter),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp, 26.dp)
            )
        }
        // The whole paragraph, icon included, is one tap target. The clip comes before clickable
        // so the press ripple is bounded by the small shape.
        Text(
            text = speedInfoString,
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
            inlineContent = inlineContent,
            modifier = Modifier
                .clip(RmTheme.shapes.small)
                .clickable {
                    onSpeedInfoClick.invoke()
                }
        )
    }
}

@SuppressLint("ComposePreviewNaming")
@Composable
@RmPreview
private fun BroadbandAverageSpeedPreview() {
    RmTheme {
        // usabilityCategories is empty here, so the preview shows no tag section.
        BroadbandAverageSpeedCard(
            state = BroadbandAverageSpeedUiState(
                category = "Superfast",
                speed = "63Mbps",
                meter = com.cytezo.property.R.drawable.dialsuperfast,
                speedDescription = "Similar properties average 63Mbps",
                usabilityCategories = emptyList(),
                compareDealsUrl = "https://www.property-portal.example",
            ),
            onSpeedInfoClick = {},
            onCompareClick = {}
        )
    }
}
