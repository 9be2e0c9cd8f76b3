/*
 * Wraps any composable content in a Material 3 card styled from RmTheme: medium shape, a one-dp
 * border in the dim primary surface colour, the elevated dim surface as container and zero
 * elevation.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.theme.RmTheme

@Composable
internal fun BroadbandCard(content: @Composable () -> Unit) {
    val shape = RmTheme.shapes.medium

    val border = BorderStroke(
        width = 1.dp,
        color = RmTheme.componentColours.surfaces.dim.primary,
    )

    val colours = CardDefaults.cardColors(
        containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
    )

    // With default elevation at zero, no shadow is drawn, so the border and container colour alone
    // set the card apart from its background.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
    )

    Card(
        modifier = Modifier
            .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
            .fillMaxWidth(),
        shape = shape,
        colors = colours,
        elevation = elevation,
        border = border,
        content = { content() },
    )
}
