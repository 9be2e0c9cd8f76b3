/*
 * Shows an HTML description as a short, faded preview with a button that leads to the full text.
 * The HTML is turned into text by HtmlCompat in compact mode and shown in at most MAX_LINES lines.
 * A gradient over the bottom ends in the column's own background colour, so the last line seems to
 * fade away. The caller decides what the button does through onClick.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * Caps the visible text; a longer description is cut after the fifth line, and the gradient
 * softens the cut.
 */
private const val MAX_LINES = 5

@Composable
fun Description(html: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The gradient below ends in this same colour; if one changes without the other, the fade ends
    // in a visible band.
    val backgroundColor = RmTheme.componentColours.surfaces.dim.secondary

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(backgroundColor),
    ) {
        // The Box stacks its children, so the gradient, placed second, is drawn over the text
        // rather than below it.
        Box(contentAlignment = Alignment.TopStart) {
            // Construct the text, converting the HTML to an annotated string
            val builder = AnnotatedString.Builder().apply {
                // Compact mode separates block elements, such as the preview's paragraphs, with
                // single line breaks rather than blank lines.
                append(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
            }
            val annotatedDescription = builder.toAnnotatedString()
            Text(
                text = annotatedDescription,
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = MAX_LINES,
            )
            // Fade out bottom line
            Box(
                modifier = Modifier
                    .height(RmTheme.dimensions.x5)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                RmTheme.componentColours.surfaces.dim.secondary,
                            ),
                        ),
                    )
                    .align(Alignment.BottomCenter),
            )
        }
        TertiaryButton(
            content = ButtonContent.Text(stringResource(R.string.view_full_description)),
            onClick = onClick,
        )
    }
}

@RmPreview
@Composable
fun DescriptionPreview() {
    val html = "<p>Description</p>" +
        "<br>" +
        "<p>Lorem ipsum dolor sit amet, consectetur adipiscing elit.</p>"

    RmTheme {
        Description(
            html = html,
            onClick = {},
        )
    }
}
