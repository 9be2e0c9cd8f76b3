package com.cytezo.map.multipin.presentation.drawsearch

/**
 * UI model of the polygon-search section: which widgets show, which actions are offered and the
 * current [capture]/[area] state. Derived from the [DrawSearchArea] + active tool by
 * [DrawSearchSectionUiMapper], so the section composable renders it without re-deriving the logic.
 *
 * @property toolTabs the draw-mode tab pair, or null once drawing has begun.
 * @property infoTextRes the per-tool hint, or null when [toolTabs] is null.
 * @property leadingActions close first, then redo when available.
 * @property trailingActions the confirm action when the area can be confirmed, or empty.
 * @property capture which capture state to render — [DrawCaptureUiState.Editing] outside capture
 *   mode, else freehand or tap.
 * @property area the drawn polygon to render — none / open / closed.
 */
internal data class DrawSearchSectionUiState(
    val toolTabs: DrawToolTabsUiState?,
    val infoTextRes: Int?,
    val leadingActions: List<DrawSearchAction>,
    val trailingActions: List<DrawSearchAction>,
    val capture: DrawCaptureUiState,
    val area: DrawnAreaUiState,
)
