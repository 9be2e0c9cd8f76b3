/*
 * Draws themed clickable text whose links take the given colour, and hands the link string found
 * at a tapped character offset to onLinkClicked.
 */
package com.cytezo.ui_compose.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.cytezo.ui.colourLinks
import com.cytezo.ui.findLink
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * Text with annotated links that may be clicked
 */
@Composable
fun LinkedText(
    text: AnnotatedString,
    colour: Color = KansoTheme.colours.textLinks,
    onLinkClicked: (String) -> Unit
) {
    val colouredText = text.colourLinks(colour)

    // The explicit colour replaces whatever colour smallCopy carries for the non-link text.
    val style = KansoTheme.typography.smallCopy.copy(
        color = KansoTheme.colours.textTertiary
    )

    // Taps are looked up in the same coloured copy that is drawn; offsets where findLink returns
    // null do nothing.
    ClickableText(
        text = colouredText,
        style = style,
        onClick = { offset ->
            colouredText.findLink(offset)?.let { url ->
                onLinkClicked(url)
            }
        }
    )
}
