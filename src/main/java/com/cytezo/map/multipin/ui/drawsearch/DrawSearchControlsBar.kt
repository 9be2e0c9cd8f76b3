/*
 * Renders the draw-search controls as a column: a top row with leading action buttons, centred
 * drawing-tool tabs and trailing action buttons, then an optional info pill. It keeps no state of
 * its own and draws only what DrawSearchSectionUiState supplies. Every button and tab turns a tap
 * into a MapUiEvent sent to the one onEvent callback. DrawSearchActionRow picks a button style for
 * each action, and a preview renders the bar for sample states.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchAction
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/** Draw-search top bar: [leadingActions] (left), [toolTabs] (centre), [trailingActions] (right), optional [infoTextRes] pill below. */
@Composable
internal fun DrawSearchControlsBar(
    state: DrawSearchSectionUiState,
    onEvent: (MapUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both side rows take weight(1f), so they split the width left after the tab box
            // equally, which keeps the tabs centred however many buttons each side holds.
            DrawSearchActionRow(
                modifier = Modifier.weight(1f),
                actions = state.leadingActions,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1, Alignment.Start),
                onEvent = onEvent,
            )
            Box(
                contentAlignment = Alignment.TopCenter,
            ) {
                // With no toolTabs the Box stays empty, and the two side rows take the whole width
                // between them. The tool callback is remembered on onEvent so DrawToolTabs gets
                // the same lambda across recompositions until the callback changes.
                state.toolTabs?.let { toolTabs ->
                    val onToolSelected = remember(onEvent) {
                        { tool: DrawTool ->
                            onEvent(MultiPinMapUiEvent.DrawToolSelected(tool))
                        }
                    }
                    DrawToolTabs(
                        toolTabs.selected,
                        onToolSelected,
                    )
                }
            }
            DrawSearchActionRow(
                modifier = Modifier.weight(1f),
                actions = state.trailingActions,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1, Alignment.End),
                onEvent = onEvent,
            )
        }
        // The pill appears only when infoTextRes is non-null. The full-width Box centres it under
        // the row.
        state.infoTextRes?.let { infoTextRes ->
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                DrawInfoPill(infoTextRes)
            }
        }
    }
}

@Composable
private fun DrawSearchActionRow(
    modifier: Modifier = Modifier,
    actions: List<DrawSearchAction>,
    horizontalArrangement: Arrangement.Horizontal,
    onEvent: (MapUiEvent) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = horizontalArrangement,
    ) {
        // Each click lambda is keyed on both onEvent and the action, so a changed action or
        // callback yields a fresh lambda.
        actions.forEach { action ->
            val onClick = remember(onEvent, action) {
                { onEvent(action.uiEvent) }
            }
            // Close and Redo share the neutral style, and only Confirm gets the confirm style.
            val style = when (action) {
                DrawSearchAction.Close, DrawSearchAction.Redo -> DrawSearchButtonStyle.Neutral
                DrawSearchAction.Confirm -> DrawSearchButtonStyle.Confirm
            }
            DrawSearchIconButton(
                icon = action.iconRes,
                contentDescription = action.contentDescriptionRes,
                onClick = onClick,
                style = style,
            )
        }
    }
}

/**
 * Renders one preview for each state the parameter provider yields.
 */
@Composable
@RmPreview
internal fun DrawSearchControlsBarPreview(
    @PreviewParameter(DrawSearchControlsBarPreviewParameterProvider::class)
    state: DrawSearchSectionUiState,
) {
    RmTheme {
        RmPreviewColumn {
            // The event handler is a remembered no-op, so taps in the preview do nothing.
            DrawSearchControlsBar(
                state = state,
                onEvent = remember { { _: MapUiEvent -> } },
            )
        }
    }
}
