/*
 * Holds Compose content as internal lambda values: two thumb icons drawn from one drawable with
 * the onSurface tint, and preview content for KeywordFeedback.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.cytezo.android.R

internal val thumbsUpIcon: @Composable () -> Unit = @Composable {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_thumb),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface
    )

}

// Same thumb icon turned upside down
internal val thumbsDownIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_thumb),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
        modifier = Modifier.rotate(180f)
    )

}

internal val keywordFeedbackPreviewContent: @Composable () -> Unit = @Composable {
    // The empty trailing lambda means taps do nothing in the preview.
    KeywordFeedback {  }
}
