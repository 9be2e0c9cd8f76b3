/*
 * Draws a loading placeholder card. Inside one Box, a Column of blank text lines and a spacer
 * gives the card its size. A progress indicator is then layered on top of that Column, centered in
 * the card.
 */
package com.cytezo.map.multipin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.theme.RmTheme

@Composable
fun MultiPinCardProgressIndicator() {
    // No fixed height is set, so the card's height comes from the padded Column's content.
    val modifier = Modifier.wrapContentHeight().fillMaxWidth()
    Card(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(RmTheme.dimensions.x1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty string still takes one line at its style's height, so these lines
                // reserve vertical space without showing text; maxLines = 1 keeps each to a single
                // line.
                Text("", maxLines = 1, style = RmTheme.typography.subTitle)
                Text("", maxLines = 1, style = RmTheme.typography.smallCopy)
                Text("", maxLines = 1, style = RmTheme.typography.smallCopy)
                Spacer(Modifier.height(RmTheme.dimensions.x2))
                Text("", maxLines = 1, style = RmTheme.typography.smallCopy)
            }
            // Declared after the Column, so the Box draws it above the blank lines, centered by
            // contentAlignment.
            ProgressIndicator()
        }
    }
}
