/*
 * Draws a small circular anchor for a drawn node. It is a fixed-size circle filled with a dim
 * secondary surface colour and ringed by a thin border in the primaryFixed colour. The preview
 * wraps the anchor in RmTheme so that its theme values resolve.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun DrawNodeAnchor(modifier: Modifier = Modifier) {
    val borderColor = MaterialTheme.colorScheme.primaryFixed
    Box(
        modifier = modifier
            .size(RmTheme.dimensions.x3)
            .background(
                color = RmTheme.componentColours.surfaces.dim.secondary,
                shape = CircleShape,
            )
            .border(
                width = RmTheme.dimensions.x0_25,
                color = borderColor,
                shape = CircleShape,
            ),
    )
}

@RmPreview
@Composable
fun DrawNodeAnchorPreview() {
    // RmTheme supplies the sizes and colours that the anchor reads, so the preview needs it as a
    // wrapper.
    RmTheme {
        DrawNodeAnchor()
    }
}
