/*
 * Draws two grey skeleton blocks out of Placeholder bars for a loading state, and exposes a
 * no-argument call to BroadbandLoadingScreen. Each block is a Column on the dim secondary surface
 * colour, padded by x2, with x4 spacing between its groups. Inner groups use the smaller x2
 * spacing. The bars take only a width, and sometimes a shape or height; there is no data and there
 * are no callbacks.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.ui.theme.RmTheme

/**
 * background comes before padding, so the fill also covers the x2 inset. Swapping the two would
 * leave that border unfilled.
 */
internal val loadingCardPlaceholder: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(
                color = RmTheme.componentColours.surfaces.dim.secondary,
            ).padding(all = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x4),
    ) {
        // SpaceBetween pushes the two 96 dp bars to opposite ends of the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Placeholder(width = 96.dp)
            Placeholder(width = 96.dp)
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2)) {
            Placeholder(width = 96.dp)
            Placeholder(width = 64.dp)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2)) {
                Placeholder(width = 64.dp)
                Placeholder(width = 96.dp)
            }
            // End alignment lines the shorter 64 dp bar up with the 96 dp bar beneath it, along
            // the row's far edge.
            Column(verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2), horizontalAlignment = Alignment.End) {
                Placeholder(width = 64.dp)
                Placeholder(width = 96.dp)
            }
        }
        // The fixed 41 dp height with Bottom alignment puts both bars on the row's bottom edge,
        // whatever their own heights. Only the first bar uses the rounded shape.
        Row(
            modifier = Modifier.fillMaxWidth().height(41.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Placeholder(width = 96.dp, shape = RmTheme.shapes.rounded)
            Placeholder(width = 96.dp)
        }
    }
}

/**
 * Uses the same outer colour, padding and x4 spacing as loadingCardPlaceholder, across four
 * groups. It ends with a 48 dp tall bar, the only placeholder in this block with an explicit
 * height.
 */
internal val loadingDealPlaceholder: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(
                color = RmTheme.componentColours.surfaces.dim.secondary,
            ).padding(all = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x4),
    ) {
        // CenterVertically centres the lone 64 dp bar against the two-bar column to its left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            ) {
                Placeholder(width = 64.dp)
                Placeholder(width = 96.dp)
            }
            Placeholder(width = 64.dp)
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2)) {
            Placeholder(width = 480.dp)
            Placeholder(width = 64.dp)
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2)) {
            Placeholder(width = 64.dp)
            // Absolute spacing keeps the two rounded bars in left-to-right order with an x2 gap,
            // even under a right-to-left layout direction.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            ) {
                Placeholder(width = 96.dp, shape = RmTheme.shapes.rounded)
                Placeholder(width = 96.dp, shape = RmTheme.shapes.rounded)
            }
        }
        Placeholder(width = 480.dp, height = 48.dp)
    }
}

/**
 * Calls BroadbandLoadingScreen with no arguments; nothing from this file is passed in.
 */
internal val loadingScreenPreview: @Composable () -> Unit = {
    BroadbandLoadingScreen()
}
