/*
 * Draws a full-width horizontal progress bar whose colours, height and corner rounding come from
 * RmTheme, plus a themed preview that shows it half filled on a scrim surface.
 */
package com.cytezo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ProgressBar(progress: Float, modifier: Modifier = Modifier) {
    val theme = RmTheme
    // The progress value is passed as a lambda, so the indicator reads it when it draws. Clip
    // follows height, so the rounded corners are cut from the already sized bar, and the test tag
    // lets UI tests find it.
    LinearProgressIndicator(
        progress = { progress },
        color = theme.componentColours.progressBar.progress,
        trackColor = theme.componentColours.progressBar.track,
        modifier = modifier
            .fillMaxWidth()
            .height(height = theme.dimensions.x1)
            .clip(shape = RoundedCornerShape(theme.dimensions.x3))
            .testTag("ProgressBar")
    )
}

@RmPreview
@Composable
fun ProgressBarPreview() {
    RmTheme {
        Surface(color = MaterialTheme.colorScheme.scrim) {
            ProgressBar(progress = 0.5f)
        }
    }
}
