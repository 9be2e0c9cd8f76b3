/*
 * Draws a compact, rounded label whose colours all come from an RmTagStyle. The style supplies an
 * optional outline, the fill, and one colour that the optional icon and the text share. A
 * placeholder with the same shape, padding and text style can stand in for a tag, with shimmer
 * applied in place of text. Two previews show six of the styles, first on the surface colour and
 * then with surface swapped for the background colour.
 */
package com.cytezo.ui.chip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

/**
 * Modifier order matters here. Clip comes first so the border and background are cut to the
 * rounded shape. Padding comes last so it sits inside the fill rather than outside it.
 */
@Composable
fun RmTag(
    text: String,
    style: RmTagStyle,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    maxLines: Int = 1,
): Unit =
    Row(
        modifier
            .clip(RmTheme.shapes.rounded)
            // Only styles with a border colour get an outline
            .let { style.borderColour()?.let { colour -> it.border(1.dp, colour, RmTheme.shapes.rounded) } ?: it }
            .background(style.backgroundColour())
            .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x0_25),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The colour is read once, so the icon tint and the text colour always match.
        val colour = style.textColour()
        // When icon is null, no Icon is emitted and the row holds only the text, so spacedBy adds
        // no gap.
        icon?.let {
            Icon(
                painterResource(it),
                contentDescription = null,
                Modifier.size(RmTheme.dimensions.x2),
                tint = colour
            )
        }
        // With the default maxLines of 1, text too wide for the available width ends in an
        // ellipsis instead of wrapping.
        Text(
            text = text,
            color = colour,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = RmTheme.typography.smallCopy
        )
    }

/**
 * Empty text still measures one line of smallCopy, so with the same padding the placeholder
 * matches a one-line tag's height. Because there is no text to size it, fillMaxWidth makes it span
 * its container.
 */
@Composable
fun RmTagPlaceholder() =
    Text(
        text = "",
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.rounded)
            .shimmer()
            .padding(horizontal = RmTheme.dimensions.x1_5, vertical = RmTheme.dimensions.x0_25),
        maxLines = 1,
        style = RmTheme.typography.smallCopy
    )

@RmPreview
@Composable
fun RmTagOnSurfacePreview() {
    RmTheme {
        RmTagsPreviewRow()
    }
}

@RmPreview
@Composable
fun RmTagOnBackgroundPreview() {
    RmTheme {
        // The shared row paints the surface colour, so here surface takes the background colour
        MaterialTheme(colorScheme = MaterialTheme.colorScheme.copy(surface = MaterialTheme.colorScheme.background)) {
            RmTagsPreviewRow()
        }
    }
}

/**
 * Shared preview body that places tags side by side on the surface colour, padded by x2 and spaced
 * by x1.
 */
@Composable
private fun RmTagsPreviewRow(modifier: Modifier = Modifier) =
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(RmTheme.dimensions.x2),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
    ) {
        RmTag("Neutral Primary", RmTagStyle.NeutralPrimary)
        RmTag("Neutral Secondary", RmTagStyle.NeutralSecondary)
        RmTag("Supporting Primary", RmTagStyle.SupportingPrimary)
        RmTag("Supporting Secondary", RmTagStyle.SupportingSecondary)
        RmTag("Core Primary", RmTagStyle.CorePrimary)
        RmTag("Core Secondary", RmTagStyle.CoreSecondary)
    }
