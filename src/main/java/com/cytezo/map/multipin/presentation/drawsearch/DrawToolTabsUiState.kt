/*
 * Holds the currently selected draw tool for the draw tool tabs.
 */
package com.cytezo.map.multipin.presentation.drawsearch

internal data class DrawToolTabsUiState(
    val selected: DrawTool,
)
