/*
 * Draws an image from a Coil ImagePainter clipped to a shape, and overlays caller-supplied content
 * while it loads or after it fails. The image is always composed, and the placeholder is drawn on
 * top of it in the same Box.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil.compose.ImagePainter

@Composable
fun CustomImage(
    painter: ImagePainter,
    placeholder: @Composable () -> Unit,
    errorPlaceholder: @Composable () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    shape: Shape = RectangleShape
) {

    // Clipping the Box rather than the Image makes the placeholders share the same shape.
    Box(modifier = modifier.clip(shape)) {

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.matchParentSize(),
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )

        // Reading the state here recomposes this block when loading ends. A finished or empty
        // painter adds no overlay.
        when (painter.state) {
            is ImagePainter.State.Loading -> placeholder()
            is ImagePainter.State.Error -> errorPlaceholder()
            else -> Unit
        }
    }
}
