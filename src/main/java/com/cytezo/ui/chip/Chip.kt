/*
 * Draws a small rounded label that takes its colours from a ChipStyle and can show a leading icon.
 * It also provides a shimmering loading block and two previews. Chip reads both the icon tint and
 * the text colour from the same style, so the two always match. ChipPlaceholder copies the chip's
 * padding and text style, so it lines up with a one-line chip. The previews render every style on
 * the background colour and on the surface colour.
 */
package com.cytezo.ui.chip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Composable
fun Chip(
    text: String,
    style: ChipStyle,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    maxLines: Int = 1,
) {
    // The modifier order matters: clipping comes before the background so the fill follows the
    // rounded corners, and padding comes after it so the padded area is filled too.
    Row(
        modifier = modifier
            .clip(RmTheme.shapes.rounded)
            .background(style.backgroundColour())
            .padding(vertical = RmTheme.dimensions.x0_25, horizontal = RmTheme.dimensions.x1_5),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, only the text is placed, and spacedBy adds no gap because it spaces only
        // between children.
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(RmTheme.dimensions.x2),
                tint = style.textColour(),
            )
        }
        // Text longer than maxLines lines, one by default, is cut off with an ellipsis.
        Text(
            text = text,
            color = style.textColour(),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = RmTheme.typography.smallCopy,
        )
    }
}

// Shimmering stand-in with the height of a single-line chip
@Composable
fun ChipPlaceholder() {
    val textStyle = RmTheme.typography.smallCopy
    // Empty text with maxLines 1 still takes one line of smallCopy height, and fillMaxWidth makes
    // it span the available width. The shimmer sits after the clip, so it stays inside the rounded
    // shape.
    Text(
        text = "",
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.rounded)
            .shimmer()
            .padding(vertical = RmTheme.dimensions.x0_25, horizontal = RmTheme.dimensions.x1_5),
        maxLines = 1,
        style = textStyle,
    )
}

@RmPreview
@Composable
fun ChipOnBackgroundPreview() {
    RmTheme {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        ) {
            // Shows all five styles in declaration order, each labelled with its own name.
            ChipStyle.entries.forEach { style ->
                Chip(text = style.name, style = style)
            }
        }
    }
}

@RmPreview
@Composable
fun ChipOnSurfacePreview() {
    RmTheme {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        ) {
            // Shows the same list on the surface colour, to check contrast there as well.
            ChipStyle.entries.forEach { style ->
                Chip(text = style.name, style = style)
            }
        }
    }
}
