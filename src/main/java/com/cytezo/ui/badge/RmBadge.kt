/*
 * Draws a count badge, at least 24dp square, with fixed teal fill and blueberry text, plus a
 * themed preview showing 1.
 */
package com.cytezo.ui.badge

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.ColourRamp
import com.cytezo.ui.theme.RmTheme

@Composable
fun RmBadge(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // Colours come straight from the ramp, not from any caller argument.
    val (containerColor, textColor) = ColourRamp.vibrantTeal500 to ColourRamp.vibrantBlueberry800
    Badge(
        modifier = modifier.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp),
        containerColor = containerColor,
    ) {
        Text(
            text = count.toString(),
            color = textColor,
            style = RmTheme.typography.smallCopyMedium,
        )
    }
}

@RmPreview
@Composable
fun RmBadgePreview() {
    // The badge reads RmTheme.typography, so the preview wraps it in RmTheme.
    RmTheme {
        RmBadge(1)
    }
}
