/*
 * Draws a vertically scrolling sheet of broadband disclaimers from a read-only UI state, with each
 * body entry followed in order by a single footer line. Each entry goes through the private
 * Disclaimer composable, which picks a layout from the entry's type. Information entries become a
 * compact rounded box with an info icon. Every other type becomes a header row, with an optional
 * type icon and title, above a description. The preview feeds in one AverageSpeed entry, so it
 * shows only the second layout.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cytezo.property.broadband.domain.BroadbandDisclaimer
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedDisclaimer
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedDisclaimersUiState
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun DisclaimersBottomSheet(
    state: BroadbandAverageSpeedDisclaimersUiState,
) {
    // Because verticalScroll comes first in the chain, the background and padding after it belong
    // to the scrolled content and move with it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(RmTheme.componentColours.surfaces.default.primary)
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x3,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
        horizontalAlignment = Alignment.Start,
    ) {
        // Entries keep list order and sit x3 apart; an empty body leaves only the footer.
        state.body.forEach {
            Disclaimer(
                disclaimer = it,
            )
        }

        // The footer is drawn after the entries in every case, in the variant colour and small
        // copy.
        Text(
            text = state.footer,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy,
        )
    }
}

@Composable
private fun Disclaimer(disclaimer: BroadbandAverageSpeedDisclaimer) {
    // Only Information gets the boxed layout; all other types, including ones added later, fall
    // into the else branch.
    when (disclaimer.type) {
        BroadbandDisclaimer.Type.Information -> {
            // Clipping before the background makes the small shape round the fill's corners;
            // padding after the background keeps the content inside the tinted box.
            Row(
                modifier = Modifier
                    .clip(RmTheme.shapes.small)
                    .background(RmTheme.componentColours.surfaces.default.secondary)
                    .padding(
                        horizontal = RmTheme.dimensions.x1_5,
                        vertical = RmTheme.dimensions.x1,
                    ),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                verticalAlignment = Alignment.Top,
            ) {
                // The icon has no content description because the text beside it carries the
                // meaning. With Alignment.Top, the small top padding moves the icon down toward
                // the first text line.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = RmTheme.dimensions.x0_25)
                        .size(RmTheme.dimensions.x2),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = disclaimer.description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
        else -> {
            // This layout stacks a header row over the description, x2 apart.
            Column(verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The type is checked again here because the else branch covers several types.
                    // Only AverageSpeed and Availability get an icon, and any other type shows its
                    // title alone.
                    when (disclaimer.type) {
                        BroadbandDisclaimer.Type.AverageSpeed ->
                            Icon(
                                painter = painterResource(com.cytezo.property.R.drawable.clockdottedregular),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        BroadbandDisclaimer.Type.Availability ->
                            Icon(
                                painter = painterResource(com.cytezo.property.R.drawable.lightningregular),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        else -> {}
                    }

                    // The title is nullable; when it is null, the header row holds only the icon,
                    // or nothing at all.
                    disclaimer.title?.let {
                        Text(
                            text = it,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = RmTheme.typography.copyMedium,
                        )
                    }
                }

                // The description is always shown, in copy style rather than the smallCopy used by
                // Information boxes.
                Text(
                    text = disclaimer.description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.copy,
                )
            }
        }
    }
}

/**
 * This preview renders a single AverageSpeed entry, so the clock icon, the title and the footer
 * are all visible.
 */
@RmPreview
@Composable
private fun BroadbandDisclaimersBottomSheetPreview() {
    RmTheme {
        DisclaimersBottomSheet(
            state = BroadbandAverageSpeedDisclaimersUiState(
                body = listOf(
                    BroadbandAverageSpeedDisclaimer(
                        type = BroadbandDisclaimer.Type.AverageSpeed,
                        title = "Average speed",
                        description = "Speeds are averages of similar properties nearby.",
                    ),
                ),
                footer = "Speeds are a guide only.",
            ),
        )
    }
}
