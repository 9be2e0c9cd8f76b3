package com.cytezo.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Displays an [RmCircularProgressIndicator] that is determinate in inspection mode and
 * indeterminate otherwise.
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param strokeWidth Defines the width of the progress indicator stroke.
 * @param color The color of the progress indicator.
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // wrapContentSize keeps the indicator at its own size inside larger constraints, and tests
    // look it up by "LoadingIndicatorTestTag".
    RmCircularProgressIndicator(
        modifier
            .wrapContentSize()
            .testTag("LoadingIndicatorTestTag"),
        color = color,
        strokeWidth = strokeWidth
    )
}

/**
 * Wraps the material3 [CircularProgressIndicator] with added logic to handle LocalInspectionMode.
 *
 * @param modifier [Modifier] to apply to this layout node.
 * @param color The color of the progress indicator.
 * @param strokeWidth Defines the width of the progress indicator stroke.
 */
@Composable
fun RmCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // Previews render a still frame, so a fixed arc of 0.1 progress with a transparent track
    // stands in for the animation. Rotating it 90 degrees moves its start from the top to the
    // right side.
    if (LocalInspectionMode.current) {
        // Static, determinate indicator in inspection mode
        CircularProgressIndicator(
            progress = { 0.1f },
            modifier = modifier.rotate(90f),
            color = color,
            strokeWidth = strokeWidth,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )
    } else {
        // Passing no progress makes this the animated, indeterminate variant used at runtime.
        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth
        )
    }
}

@RmPreview
@Composable
fun ProgressIndicatorPreview() {
    RmTheme {
        Surface(color = MaterialTheme.colorScheme.scrim) {
            ProgressIndicator()
        }
    }
}
