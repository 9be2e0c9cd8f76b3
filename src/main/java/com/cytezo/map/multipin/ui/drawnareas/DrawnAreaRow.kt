/*
 * Renders one tappable list entry for a saved drawn area: a fixed-size shape preview built from
 * the state's vertices, then the area's name on a single line. The row does not act on a tap
 * itself. It hands its whole state back through the caller's click lambda, so the caller decides
 * what happens. A sample row built from a square of four points is provided for tooling previews
 * inside the app theme.
 */
package com.cytezo.map.multipin.ui.drawnareas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreaRowUiState
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

import kotlinx.collections.immutable.toImmutableList

/** Size of the area preview shown at the start of the row. */
private val PREVIEW_SIZE = 56.dp

/**
 * A row showing a small [preview][DrawnAreaPreview] of a drawn area followed by its name.
 *
 * Tapping the row invokes [onClick] with the row's [state].
 */
@Composable
internal fun DrawnAreaRow(state: DrawnAreaRowUiState, onClick: (DrawnAreaRowUiState) -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters here: clickable sits outside heightIn and padding, so the touch area
    // covers the padded, minimum-height row and not just its content. The test tag embeds the
    // state id so each row can be found separately in UI tests.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { onClick(state) }
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1)
                .testTag("drawn_area_row_${state.id}"),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The preview keeps a fixed size whatever the name length, so previews line up across
        // rows.
        DrawnAreaPreview(list = state.vertices, size = PREVIEW_SIZE)

        // weight(1f) gives the name all width left after the preview and spacing; with one line
        // and ellipsis, a long name is cut off instead of wrapping and growing the row.
        Text(
            modifier = Modifier.weight(1f),
            text = state.name,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Sample row for tooling previews.
 */
@RmPreview
@Composable
fun DrawnAreaRowPreview() {
    RmTheme {
        // The four points are the corners of a one-by-one square listed in order around its edge,
        // and the click lambda does nothing.
        DrawnAreaRow(
            state =
                DrawnAreaRowUiState(
                    id = 1L,
                    name = "My saved polygon",
                    vertices =
                        listOf(
                            GeoPoint(0.0, 0.0),
                            GeoPoint(1.0, 0.0),
                            GeoPoint(1.0, 1.0),
                            GeoPoint(0.0, 1.0),
                        ).toImmutableList(),
                ),
            onClick = {},
        )
    }
}
