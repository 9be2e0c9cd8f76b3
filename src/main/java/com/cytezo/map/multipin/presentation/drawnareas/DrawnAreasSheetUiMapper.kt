/*
 * Turns domain drawn areas into sheet state, copying each area's id, name and vertices into one
 * row.
 */
package com.cytezo.map.multipin.presentation.drawnareas

import com.cytezo.map.drawnarea.domain.DrawnArea

class DrawnAreasSheetUiMapper {

    fun toSheetState(areas: List<DrawnArea>): DrawnAreasSheetUiState {
        val rows = areas.map { area ->
            DrawnAreaRowUiState(id = area.id, name = area.name, vertices = area.vertices)
        }
        // An empty input list yields Empty, never Loaded with no rows.
        return DrawnAreasSheetUiState.Loaded(rows).takeIf { areas.isNotEmpty() }
            ?: DrawnAreasSheetUiState.Empty
    }
}
