/*
 * Draws a clickable card for a note, with an icon-and-label action row at the bottom. When a note
 * is present, a bordered preview box sits above the row; when there is none, only the row shows.
 * Whether the note is null sets the card's padding and whether the box appears. NoteMapper picks
 * the icon and label resource ids from the same value. A preview renders both states.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun NoteContent(
    note: String?,
    onCardClick: () -> Unit
) {
    // remember keeps one mapper across recompositions rather than creating a new one on each.
    val mapper = remember { NoteMapper() }
    // Modifier order matters here. clip comes before background and clickable, so both the fill
    // and the press ripple stay inside the rounded shape. padding comes last, so it insets the
    // content without shrinking the tappable area. With no note, top and bottom padding drop to
    // zero.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .clickable(onClick = onCardClick)
            .padding(
                start = RmTheme.dimensions.x2,
                top = if (note != null) RmTheme.dimensions.x2 else 0.dp,
                end = RmTheme.dimensions.x2,
                bottom = if (note != null) RmTheme.dimensions.x1 else 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only null hides the box. An empty or blank string still renders it, while NoteMapper
        // treats blank as absent and shows the add icon and label.
        if (note != null) {
            // With softWrap off, text never wraps on width, so only explicit line breaks can reach
            // the two-line limit. Anything that overflows is ellipsized.
            Text(
                text = note,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outlineVariant,
                        shape = RmTheme.shapes.medium
                    )
                    .padding(RmTheme.dimensions.x1_5),
                style = RmTheme.typography.smallCopy,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        }
        // Vertical padding is x1_5 below a note and x2 without one. In the latter case the card
        // itself has zero vertical padding, so this row alone sets the card's height.
        Row(
            modifier = Modifier.padding(
                vertical = if (note != null) RmTheme.dimensions.x1_5 else RmTheme.dimensions.x2,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // No content description is set; the label beside the icon names the action.
            Icon(
                painter = painterResource(mapper.icon(note)),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
            // Turning off includeFontPadding trims the extra space above and below the glyphs, so
            // the label centres more closely against the icon.
            Text(
                text = stringResource(mapper.cta(note)),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium.copy(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false,
                    )
                ),
            )
        }
    }
}

@RmPreview
@Composable
fun NoteContentPreview() {
    // Stacks the note and no-note states in a fixed 300 dp column for side-by-side comparison.
    RmTheme {
        Column(
            modifier = Modifier
                .padding(start = 32.dp)
                .width(300.dp)
        ) {
            NoteContent(
                "This is a note",
                onCardClick = {}
            )
            Spacer(modifier = Modifier.height(32.dp))
            NoteContent(
                null,
                onCardClick = {}
            )
        }
    }
}
