/*
 * Renders a status string as a full-width, single-line uppercase label on the theme's primaryFixed
 * background with onPrimaryFixed text.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import java.util.Locale

@Composable
fun StatusSticker(
    status: String,
    modifier: Modifier = Modifier,
) {
    // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
    val statusText = status.uppercase(Locale.ROOT)
    val textStyle = RmTheme.typography.smallCopy
    val textColor = MaterialTheme.colorScheme.onPrimaryFixed

    // The background comes before the padding in the modifier chain, so the colour also fills the
    // padded area around the text.
    Text(
        text = statusText,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.primaryFixed
            )
            .padding(
                horizontal = RmTheme.dimensions.x1_5,
                vertical = RmTheme.dimensions.x0_5,
            ),
        color = textColor,
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@RmPreview
@Composable
fun StatusTrackerPreview() {
    RmTheme {
        // The sample holds a newline to show the maxLines = 1 limit.
        StatusSticker(
            status = "You're the first\nlike me",
        )
    }
}
