/*
 * Holds the immutable UI state of the multi-pin map section: markers, view type choice and its
 * sheet, the location toggle, an optional boundary to zoom to, Search here visibility, overlay
 * actions, the drawn area, an optional message banner and the drawn-areas sheet.
 */
package com.cytezo.map.multipin.presentation.map

import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapOverlayAction
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState

/**
 * Every field has a default, so calling it with no arguments gives a starting state with no
 * markers and the Map view type.
 */
data class MultiPinMapSectionUiState(
    val markers: List<MultiPinMarkerUiState> = emptyList(),
    val selectedViewType: MapViewType = MapViewType.Map,
    val isViewTypeSheetVisible: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val zoomToBoundary: MapBoundary? = null,
    val searchHere: SearchHereState = SearchHereState.Hidden,
    val overlayActions: List<MapOverlayAction> = emptyList(),
    val drawnArea: DrawnAreaUiState = DrawnAreaUiState.None,
    val messageBanner: MapMessageBannerUiState? = null,
    val drawnAreasSheet: DrawnAreasSheetUiState = DrawnAreasSheetUiState.Hidden,
)
