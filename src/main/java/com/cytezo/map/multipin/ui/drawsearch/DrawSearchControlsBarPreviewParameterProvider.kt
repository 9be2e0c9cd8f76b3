/*
 * Supplies four sample control-bar states for Compose previews: a freehand start with tool tabs
 * and an info text, the same start without them, a tap capture that adds Redo, and an editing
 * state with a Confirm trailing action.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.map.R
import com.cytezo.map.multipin.presentation.drawsearch.DrawCaptureUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchAction
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool
import com.cytezo.map.multipin.presentation.drawsearch.DrawToolTabsUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState

/**
 * Every sample keeps the drawn area at None, so the previews differ only in tabs, info text,
 * actions and capture mode.
 */
internal class DrawSearchControlsBarPreviewParameterProvider :
    PreviewParameterProvider<DrawSearchSectionUiState> {

    /**
     * Because this is a getter, each read builds a new sequence of new state objects. Tool tabs
     * and info text are null together in the last three samples.
     */
    override val values: Sequence<DrawSearchSectionUiState>
        get() = sequenceOf(
            DrawSearchSectionUiState(
                toolTabs = DrawToolTabsUiState(selected = DrawTool.Freehand),
                infoTextRes = R.string.map_draw_info_freehand,
                leadingActions = listOf(DrawSearchAction.Close),
                trailingActions = emptyList(),
                capture = DrawCaptureUiState.Freehand,
                area = DrawnAreaUiState.None,
            ),
            DrawSearchSectionUiState(
                toolTabs = null,
                infoTextRes = null,
                leadingActions = listOf(DrawSearchAction.Close),
                trailingActions = emptyList(),
                capture = DrawCaptureUiState.Freehand,
                area = DrawnAreaUiState.None,
            ),
            DrawSearchSectionUiState(
                toolTabs = null,
                infoTextRes = null,
                leadingActions = listOf(DrawSearchAction.Close, DrawSearchAction.Redo),
                trailingActions = emptyList(),
                capture = DrawCaptureUiState.Tap,
                area = DrawnAreaUiState.None,
            ),
            DrawSearchSectionUiState(
                toolTabs = null,
                infoTextRes = null,
                leadingActions = listOf(DrawSearchAction.Close, DrawSearchAction.Redo),
                trailingActions = listOf(DrawSearchAction.Confirm),
                capture = DrawCaptureUiState.Editing,
                area = DrawnAreaUiState.None,
            ),
        )
}
