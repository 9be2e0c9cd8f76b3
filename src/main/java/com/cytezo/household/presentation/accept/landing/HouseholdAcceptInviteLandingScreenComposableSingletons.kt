/*
 * Builds the loading skeleton for the accept-invite landing screen as one stored composable
 * lambda, so every call site shares the same instance. The caller supplies a minimum height, and
 * the lambda lays out a card-width column of shimmering boxes and blank text rows that mimic the
 * loaded layout: a header image, two title lines, a separator line, three indented entries and a
 * bottom button. A trailing weighted spacer keeps that button at the bottom of the column.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint:standard:property-naming")
object HouseholdAcceptInviteLandingScreenComposableSingletons {
    /**
     * The Dp argument becomes the column's minimum height, so the skeleton is at least as tall as
     * the caller requests even when its placeholder content is shorter.
     */
    internal val skeletonLandingContent: @Composable (RmScreenWithToolbarScope.(Dp) -> Unit) =
        { minHeight ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The column's own align(Center) overrides the Box's TopStart content alignment,
                // so the card-width column is centred horizontally inside the full-width Box.
                Column(
                    modifier =
                        Modifier
                            .cardWidth()
                            .fillMaxHeight()
                            .align(Alignment.Center)
                            .heightIn(min = minHeight),
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A fixed 300 by 150 dp rounded block that mimics the header image.
                    Box(
                        Modifier
                            .width(300.dp)
                            .height(150.dp)
                            .clip(RmTheme.shapes.large)
                            .shimmer(),
                    )

                    // The spacer adds to the column's x3 spacing on both sides, so the gap below
                    // the image block is x3 + 16dp + x3.
                    Spacer(modifier = Modifier.height(16.dp))

                    // A nested column spaces the two title rows by x1_5 instead of the outer x3,
                    // keeping them visually grouped.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "",
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .clip(RmTheme.shapes.large)
                                    .shimmer(),
                            style = RmTheme.typography.subTitle,
                        )

                        Text(
                            text = "",
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .clip(RmTheme.shapes.large)
                                    .shimmer(),
                            style = RmTheme.typography.subTitle,
                        )
                    }

                    // A single full-width line fixed at 16dp, separating the title group from the
                    // list entries.
                    Text(
                        text = "",
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(16.dp)
                                .clip(RmTheme.shapes.large)
                                .shimmer(),
                    )

                    // Each of the three entries is indented by x4 and pairs a full-width line with
                    // a shorter one.
                    repeat(3) {
                        Column(
                            modifier = Modifier.padding(start = RmTheme.dimensions.x4),
                            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = "",
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                        .clip(RmTheme.shapes.large)
                                        .shimmer(),
                            )

                            // Uses 40% of the entry's width; in a 200dp entry this line is 80dp
                            // wide.
                            Text(
                                text = "",
                                modifier =
                                    Modifier
                                        .fillMaxWidth(0.4f)
                                        .height(16.dp)
                                        .clip(RmTheme.shapes.large)
                                        .shimmer(),
                            )
                        }
                    }

                    // The weighted spacer takes whatever height is left in the column, pushing the
                    // final block to the bottom edge.
                    Spacer(modifier = Modifier.weight(1f))

                    // A full-width 48dp block with medium rounding that mimics the primary action
                    // button.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .clip(RmTheme.shapes.medium)
                                .shimmer(),
                    )
                }
            }
        }
}
