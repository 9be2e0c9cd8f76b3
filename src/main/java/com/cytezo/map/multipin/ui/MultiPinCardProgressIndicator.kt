/*
 * Draws a full-width themed card with a centred progress spinner, so a loading state takes up
 * about the space of a multi-pin card.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.theme.RmTheme

/**
 * Card-shaped loading indicator shown in place of a multi-pin card.
 */
@Composable
fun MultiPinCardProgressIndicator(
    height: Dp = RmTheme.dimensions.mapCardImageMinHeight,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        // The minimum height is set on this inner Box, so the card is at least that tall (the card
        // image minimum by default) and the spinner centres within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = height),
            contentAlignment = Alignment.Center,
        ) {
            ProgressIndicator()
        }
    }
}
