/*
 * Draws a vertical pill of icon buttons with one cell per MapOverlayAction, in list order. Tapping
 * a cell passes that action's uiEvent to onEvent, so the caller decides what each button does.
 * Each action supplies its own icon, content description and enabled flag, and the group picks a
 * tint from the action's type and state. The preview renders four sample groups side by side.
 */
package com.cytezo.map.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.cytezo.map.common.presentation.MapOverlayAction
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.accentActive

@Composable
fun MapIconButtonGroup(
    list: List<MapOverlayAction>,
    onEvent: (MapUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing, so no shadow or background appears without buttons.
    if (list.isEmpty()) return
    // The shadow and clip share CircleShape, so the column gets rounded ends, and the background
    // is painted inside the clipped outline.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .shadow(elevation = RmTheme.dimensions.elevationLevelOne, shape = CircleShape)
            .clip(CircleShape)
            .background(color = RmTheme.componentColours.surfaces.dim.secondary),
    ) {
        // Each cell is a square of minAccessibleHeight. A disabled action is still drawn, but its
        // clickable is turned off, so it sends no event.
        list.iterator().forEach { action ->
            Box(
                modifier = Modifier
                    .size(RmTheme.dimensions.minAccessibleHeight)
                    .clickable(
                        enabled = action.isEnabled,
                        role = Role.Button,
                        onClick = {
                            onEvent(action.uiEvent)
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Branches are checked in order, so a disabled MyLocation or DeleteDrawnArea gets
                // the faded tint, not its accent or error colour.
                val color = when {
                    // Disabled icons use onSurface at 30% alpha.
                    !action.isEnabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = .3f)
                    action is MapOverlayAction.MyLocation -> MaterialTheme.colorScheme.accentActive
                    action is MapOverlayAction.DeleteDrawnArea -> MaterialTheme.colorScheme.error
                    else -> MaterialTheme.colorScheme.onSurface
                }
                // The content description comes from the action, giving screen readers a label for
                // each button.
                Icon(
                    painter = painterResource(id = action.iconRes),
                    contentDescription = stringResource(id = action.contentDescriptionRes),
                    tint = color,
                )
            }
        }
    }
}

/**
 * Preview only: four groups in a Row spaced by x1, with click handlers that do nothing.
 */
@RmPreview
@Composable
fun MapIconButtonGroupPreview() {
    RmTheme {
        RmPreviewColumn {
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                verticalAlignment = Alignment.Top,
            ) {
                MapIconButtonGroup(
                    list = listOf(MapOverlayAction.DrawSearch, MapOverlayAction.ViewType, MapOverlayAction.MyLocation()),
                    onEvent = { }
                )
                MapIconButtonGroup(
                    list = listOf(MapOverlayAction.MyDrawnAreas, MapOverlayAction.ViewType, MapOverlayAction.MyLocation()),
                    onEvent = { }
                )
                // Same actions as the second group, except that MyLocation is built with false.
                MapIconButtonGroup(
                    list = listOf(MapOverlayAction.MyDrawnAreas, MapOverlayAction.ViewType, MapOverlayAction.MyLocation(false)),
                    onEvent = { }
                )
                // A two-button group, so DeleteDrawnArea shows the error tint.
                MapIconButtonGroup(
                    list = listOf(MapOverlayAction.EditDrawnArea, MapOverlayAction.DeleteDrawnArea),
                    onEvent = { }
                )
            }
        }
    }
}
