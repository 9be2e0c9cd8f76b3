/*
 * Shows a static placeholder map image, cropped to the caller's bounds, which reacts to clicks
 * only when a click handler is given, plus a themed preview.
 */
package com.cytezo.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun MapFallbackPreview(
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
) {
    val painter = painterResource(R.drawable.image_map_placeholder)

    // The test tag is applied whether or not the image is clickable, so tests find it in both
    // states.
    val stableTagModifier = modifier.testTag("PropertyDetailsMapButton")
    // A null onClick adds no click handling at all rather than an empty handler.
    val stateAwareModifier = if (onClick != null) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }

    Image(
        painter = painter,
        contentDescription = "open map view",
        modifier = stableTagModifier.then(stateAwareModifier),
        contentScale = ContentScale.Crop,
    )
}

@RmPreview
@Composable
fun MapPreviewFallbackPreview() {
    RmTheme {
        // Passing no onClick previews the non-clickable state.
        MapFallbackPreview(Modifier)
    }
}
