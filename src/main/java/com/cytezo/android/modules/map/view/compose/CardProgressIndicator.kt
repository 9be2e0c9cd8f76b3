/*
 * Shows a fixed-size spinning progress indicator inside a full-width card that uses the theme's
 * medium shape and dim elevated surface colour. A preview wraps it in RmTheme, which it needs for
 * the theme tokens it reads.
 */
package com.cytezo.android.modules.map.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Takes no parameters, so every call looks the same; callers place and size it only through the
 * layout around it.
 */
@Composable
fun CardProgressIndicator() {
    // The height wraps its content, so the card's height comes from the 100.dp box below.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
    ) {
        // The box pads by x2 and the indicator pads by x2 again, so the ring is inset twice from
        // the 100.dp edge.
        Box(
            modifier = Modifier
                .size(100.dp)
                .padding(RmTheme.dimensions.x2),
        ) {
            // No progress value is passed, so this is the indeterminate, continuously spinning
            // form.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(RmTheme.dimensions.x2)
                    .fillMaxSize(),
                strokeWidth = RmTheme.dimensions.x2,
                trackColor = ProgressIndicatorDefaults.circularDeterminateTrackColor,
                strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }
}

/**
 * Wraps the card in RmTheme so the RmTheme tokens it reads resolve in the preview.
 */
@RmPreview
@Composable
private fun CardProgressIndicatorPreview() {
    RmTheme {
        CardProgressIndicator()
    }
}
