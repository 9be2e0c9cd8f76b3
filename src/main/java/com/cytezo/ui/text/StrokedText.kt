/*
 * Draws text twice with one framework paint: first stroked in the theme surface colour, then
 * filled in the given colour on top, giving the glyphs a contrasting outline. The paint is changed
 * between the two passes, so the stroke has to be drawn first.
 */
package com.cytezo.ui.text

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmFontSize
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

/**
 * Renders text filled with [color] and outlined in the surface colour.
 */
@Composable
fun StrokedText(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = RmFontSize.VerySmall,
    color: Color = MaterialTheme.colorScheme.contentTertiary,
    strokeWidth: Float = 4f
) {
    val density = LocalDensity.current

    // A new paint is built on each recomposition, sized to the font size in pixels, with text
    // starting at x = 0.
    val paint = Paint().asFrameworkPaint().apply {
        isAntiAlias = true
        textSize = with(density) { fontSize.toPx() }
        textAlign = android.graphics.Paint.Align.LEFT
    }

    val strokeColor = MaterialTheme.colorScheme.surface

    // The canvas is exactly as tall as the font size, and the baseline y = fontSize.toPx() sits on
    // its bottom edge.
    Canvas(modifier = modifier.height(with(density) { fontSize.toDp() })) {

        with(paint) {
            style = android.graphics.Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            this.color = strokeColor.toArgb()

            drawContext.canvas.nativeCanvas.drawText(
                text, 0f, fontSize.toPx(), this
            )

            // The fill, drawn second, covers the inner half of the stroke, leaving about
            // strokeWidth / 2 px of outline (2 px for the default 4).
            style = android.graphics.Paint.Style.FILL
            this.color = color.toArgb()

            drawContext.canvas.nativeCanvas.drawText(
                text, 0f, fontSize.toPx(), this
            )
        }
    }
}

@RmPreview
@Composable
fun StrokedTextPreview() {
    RmTheme {
        StrokedText(modifier = Modifier, text = "Preview")
    }
}
