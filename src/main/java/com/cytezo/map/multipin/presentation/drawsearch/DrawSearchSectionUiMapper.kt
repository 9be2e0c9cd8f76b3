/*
 * Turns the selected draw tool and the current drawn-area state into one section UI state, so the
 * composable gets ready-made choices. toDrawState is the entry point, and each private extension
 * answers one question about the area: whether redo or confirm is offered, which capture mode
 * applies, and which polygon to draw. Tool tabs and the hint show only until drawing has started.
 */
package com.cytezo.map.multipin.presentation.drawsearch

import com.cytezo.map.R

/** Maps the active [DrawTool] and [DrawSearchArea] into the [DrawSearchSectionUiState] the section renders. */
internal class DrawSearchSectionUiMapper {

    fun toDrawState(tool: DrawTool, area: DrawSearchArea): DrawSearchSectionUiState {
        return DrawSearchSectionUiState(
            toolTabs = if (area.hasStarted) null else DrawToolTabsUiState(tool),
            infoTextRes = if (area.hasStarted) null else tool.infoTextRes,
            leadingActions = buildList {
                // Close is always present and always first; Redo is added after it only when the
                // area is redoable.
                add(DrawSearchAction.Close)
                if (area.isRedoable) add(DrawSearchAction.Redo)
            },
            trailingActions = if (area.isConfirmable) listOf(DrawSearchAction.Confirm) else emptyList(),
            capture = area.captureFor(tool),
            area = area.toAreaUiState(),
        )
    }

    private val DrawTool.infoTextRes: Int
        get() = when (this) {
            DrawTool.Tap -> R.string.map_draw_info_tap
            DrawTool.Freehand -> R.string.map_draw_info_freehand
        }

    private val DrawSearchArea.isRedoable: Boolean
        get() = when (this) {
            DrawSearchArea.None, DrawSearchArea.Capturing -> false
            is DrawSearchArea.Placing, is DrawSearchArea.Closed, is DrawSearchArea.Searched -> true
        }

    private val DrawSearchArea.isConfirmable: Boolean
        get() = when (this) {
            // Placing becomes confirmable only when canClose allows it: two taps give no Confirm
            // action, and a third tap adds it.
            DrawSearchArea.None, DrawSearchArea.Capturing, is DrawSearchArea.Searched -> false
            is DrawSearchArea.Placing -> canClose(points.size)
            is DrawSearchArea.Closed -> true
        }

    private fun DrawSearchArea.captureFor(tool: DrawTool): DrawCaptureUiState =
        when {
            // The isCapturing check comes first, so outside capture mode Editing wins whatever the
            // state. Capturing always maps to Freehand and Placing to Tap; only other capturing
            // states fall back to the selected tool.
            !isCapturing -> DrawCaptureUiState.Editing
            this == DrawSearchArea.Capturing -> DrawCaptureUiState.Freehand
            this is DrawSearchArea.Placing -> DrawCaptureUiState.Tap
            else -> when (tool) {
                DrawTool.Freehand -> DrawCaptureUiState.Freehand
                DrawTool.Tap -> DrawCaptureUiState.Tap
            }
        }

    private fun DrawSearchArea.toAreaUiState(): DrawnAreaUiState =
        when (this) {
            // Both None and Capturing render no polygon.
            DrawSearchArea.None, DrawSearchArea.Capturing -> DrawnAreaUiState.None
            is DrawSearchArea.Placing -> DrawnAreaUiState.Open(points)
            is DrawSearchArea.Closed -> DrawnAreaUiState.Closed(vertices)
            is DrawSearchArea.Searched -> DrawnAreaUiState.Searched(vertices)
        }
}
