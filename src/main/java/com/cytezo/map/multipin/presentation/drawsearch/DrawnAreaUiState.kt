package com.cytezo.map.multipin.presentation.drawsearch

import com.cytezo.map.multipin.domain.model.GeoPoint

/**
 * The lifecycle of a user-drawn search area, and the vertices to render on the map for it.
 */
sealed interface DrawnAreaUiState {

    /** No draw-search is active. */
    data object None : DrawnAreaUiState

    /** The shape being drawn, through [points]. */
    data class Open(val points: List<GeoPoint>) : DrawnAreaUiState

    /** The shape is closed but the user hasn't run the search yet. */
    data class Closed(val vertices: List<GeoPoint>) : DrawnAreaUiState

    /** A draw-search has been run for [vertices]. */
    data class Searched(val vertices: List<GeoPoint>) : DrawnAreaUiState
}
