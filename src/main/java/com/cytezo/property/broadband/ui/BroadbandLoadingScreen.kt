/*
 * Draws a shimmering skeleton of the broadband screen while its data loads: a speed-summary card,
 * a section-title bar and three deal cards, stacked and centred in a scrolling column. Every grey
 * box goes through Placeholder, which sizes it, clips it to a shape and then applies the shimmer.
 * The two card kinds put their boxes inside BroadbandCard. Nothing here holds state, and no call
 * order is needed.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Composable
fun BroadbandLoadingScreen() {
    // verticalScroll comes before background and padding, so the background and padding scroll
    // together with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(color = RmTheme.componentColours.surfaces.dim.primary)
            .padding(all = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BroadbandAverageSpeedCardPlaceholder()
        DealSectionTitlePlaceholder()
        BroadbandDealCardPlaceholder()
        BroadbandDealCardPlaceholder()
        BroadbandDealCardPlaceholder()
    }
}

@Composable
private fun DealSectionTitlePlaceholder() {
    // widthIn comes before fillMaxWidth, so the row fills the available width up to 480dp and no
    // further, and the bar sits at its start.
    Row(
        modifier = Modifier
            .widthIn(max = 480.dp)
            .fillMaxWidth()
            .padding(top = RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Placeholder(
            width = 173.dp,
            shape = RmTheme.shapes.medium,
        )
    }
}

@Composable
private fun BroadbandDealCardPlaceholder() {
    BroadbandCard(
        content = {
            Row(
                modifier = Modifier
                    .padding(top = RmTheme.dimensions.x2),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 28.dp),
            ) {
                Placeholder(
                    width = 128.dp,
                    height = 128.dp,
                    shape = RmTheme.shapes.small,
                )
            }
        },
    )
}

@Composable
private fun BroadbandAverageSpeedCardPlaceholder() {
    BroadbandCard(
        content = {
            Column(
                modifier = Modifier
                    .padding(top = RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.spacedBy(space = RmTheme.dimensions.x1),
            ) {
                // Two bars of unequal width, 328dp and then 215dp, each at the default height of
                // 18dp.
                Placeholder(width = 328.dp)
                Placeholder(width = 215.dp)
            }
        },
    )
}

/**
 * Width is required, and height and shape have defaults, so Placeholder(width = 173.dp) gives a
 * bar 173dp wide and 18dp high. Clip is applied before shimmer, so the shimmer stays inside the
 * shape's corners.
 */
@Composable
private fun Placeholder(
    width: Dp,
    height: Dp = 18.dp,
    shape: Shape = RmTheme.shapes.small,
) {
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(shape)
            .shimmer(),
    )
}

/**
 * The screen reads its colours, dimensions and shapes from RmTheme, so the preview renders it
 * inside RmTheme.
 */
@RmScreenPreview
@Composable
private fun BroadbandLoadingScreenPreview() {
    RmTheme {
        BroadbandLoadingScreen()
    }
}
