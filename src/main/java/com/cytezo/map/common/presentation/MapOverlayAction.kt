/*
 * Describes the buttons laid over the map: each entry pairs an icon and an accessibility string
 * resource with the MapUiEvent sent when tapped. Four entries produce MultiPinMapUiEvent values
 * for drawn-area search, and two produce general MapUiEvent values.
 */
package com.cytezo.map.common.presentation

import com.cytezo.map.R
import com.cytezo.ui.R as RmR

sealed interface MapOverlayAction {
    val iconRes: Int
    val contentDescriptionRes: Int
    val uiEvent: MapUiEvent

    /**
     * Defaults to enabled; only MyLocation overrides it, which is why it alone is a data class
     * rather than a data object.
     */
    val isEnabled: Boolean
        get() = true

    data object DrawSearch : MapOverlayAction {
        override val iconRes = R.drawable.ic_draw_search
        override val contentDescriptionRes = R.string.map_accessibility_draw_search
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.DrawSearchClicked
    }

    data object MyDrawnAreas : MapOverlayAction {
        override val iconRes = R.drawable.ic_my_drawn_areas
        override val contentDescriptionRes = R.string.map_accessibility_my_drawn_areas
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.MyDrawnAreasClicked
    }

    data object EditDrawnArea : MapOverlayAction {
        /**
         * Icons for the two drawn-area editing actions come from the ui module's resources,
         * imported as RmR, rather than this module's R.
         */
        override val iconRes = RmR.drawable.ic_drawn_area
        override val contentDescriptionRes = R.string.map_accessibility_edit_drawn_area
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.EditDrawnAreaClicked
    }

    data object DeleteDrawnArea : MapOverlayAction {
        override val iconRes = RmR.drawable.ic_bin_20
        override val contentDescriptionRes = R.string.map_accessibility_delete_drawn_area
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.DeleteDrawnAreaClicked
    }

    data class MyLocation(override val isEnabled: Boolean = true) : MapOverlayAction {
        override val iconRes = R.drawable.ic_location
        override val contentDescriptionRes = R.string.map_accessibility_my_location
        override val uiEvent: MapUiEvent = MapUiEvent.MyLocationButtonClicked
    }

    data object ViewType : MapOverlayAction {
        override val iconRes = R.drawable.ic_layers
        override val contentDescriptionRes = R.string.map_accessibility_view_type
        override val uiEvent: MapUiEvent = MapUiEvent.MapViewTypeClicked
    }
}
