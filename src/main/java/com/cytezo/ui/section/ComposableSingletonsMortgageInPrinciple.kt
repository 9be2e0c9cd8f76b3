/*
 * Defines reusable composable lambdas for previewing the mortgage-in-principle section: a
 * shimmering skeleton, a bordered card that hosts it, a filled-in sample section, and a loading
 * section. Each preview lambda only wraps its sample in RmPreviewColumn, so previews follow
 * whatever the samples render. The skeleton is typed as a ColumnScope extension so it can be
 * handed directly to Card as content. Every placeholder bar takes its height from RmTheme
 * dimensions, while most widths are fixed dp values.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsMortgageInPrinciple {
    // Shimmering placeholder layout shown inside the card while loading
    val loadingSkeleton: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(RmTheme.dimensions.x2)
        ) {
            // Header row: a square placeholder, x2 on each side, next to a 240dp bar, both centred
            // vertically in the row.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .padding(end = RmTheme.dimensions.x1)
                        .size(RmTheme.dimensions.x2)
                        .clip(RmTheme.shapes.medium)
                        .shimmer(),
                )
                // Every bar clips before shimmer, so the shimmer is drawn inside the medium
                // rounded shape rather than across the bar's full rectangle.
                Box(
                    modifier = Modifier
                        .width(240.dp)
                        .height(RmTheme.dimensions.x2)
                        .clip(RmTheme.shapes.medium)
                        .shimmer(),
                )
            }
            // x2 spacers separate the header, the four-line block, the second row and the bottom
            // bar, while x0_5 spacers space the lines within the block.
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            // Four identical 180dp bars at x2 height, stacked with x0_5 gaps, form the middle
            // block.
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(Modifier.height(RmTheme.dimensions.x0_5))
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(Modifier.height(RmTheme.dimensions.x0_5))
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(Modifier.height(RmTheme.dimensions.x0_5))
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
            Spacer(Modifier.height(RmTheme.dimensions.x2))

            // Second row pairs a 120dp bar with a 100dp block x4 tall, so the block sets this
            // row's height and the shorter bar is centred against it.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(RmTheme.dimensions.x2)
                        .clip(RmTheme.shapes.medium)
                        .shimmer(),
                )
                Spacer(Modifier.width(RmTheme.dimensions.x1))
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(RmTheme.dimensions.x4)
                        .clip(RmTheme.shapes.medium)
                        .shimmer(),
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            // Final bar fills the card width inside the column's x2 padding and is x4_5 tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RmTheme.dimensions.x4_5)
                    .clip(RmTheme.shapes.medium)
                    .shimmer(),
            )
        }
    }

    /**
     * loadingSkeleton is passed as the card's content, which is why it is typed as a ColumnScope
     * extension rather than a plain composable.
     */
    val loadingCard: @Composable () -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RmTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
            border = BorderStroke(1.dp, RmTheme.componentColours.stroke.primary),
            content = loadingSkeleton,
        )
    }

    /**
     * Preview for the loading card alone, using RmPreviewColumn's default padding, unlike the
     * floorplan previews.
     */
    val loadingCardPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            loadingCard()
        }
    }

    /**
     * Sample data: four benefit lines and a partner whose logo helper receives two image URLs, the
     * first named for light and the second for dark.
     */
    val sampleSection: @Composable () -> Unit = {
        MortgageInPrinciple(
            title = "Check how much you can borrow",
            cta = "Get a Mortgage in Principle",
            benefits = listOf(
                "Get an instant, personalised result",
                "Show sellers you’re serious",
                "Secure viewings faster with agents",
                "No impact on your credit score",
            ),
            partner = MortgageInPrinciplePartnerUi(
                "Sample Bank",
                "Powered by",
                MortgageInPrincipleLogoUrlUi(
                    "https://media.example/assets/ccc6084553242aefa4a864b0731fea6d/sample-bank-logo-light.png",
                    "https://media.example/assets/ccc6084553242aefa4a864b0731fea6d/sample-bank-logo-dark.png",
                ),
            ),
            onClick = {},
        )
    }

    val sampleSectionPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            sampleSection()
        }
    }

    /**
     * Renders the section's own MortgageInPrincipleLoading composable, not the loadingCard built
     * in this object.
     */
    val loadingSection: @Composable () -> Unit = {
        MortgageInPrincipleLoading()
    }

    val loadingSectionPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            loadingSection()
        }
    }
}
