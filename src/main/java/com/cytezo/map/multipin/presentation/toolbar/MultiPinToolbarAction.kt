/*
 * Toolbar buttons, each carrying the MapUiEvent it emits, so a click can be dispatched straight
 * from the action.
 */
package com.cytezo.map.multipin.presentation.toolbar

import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent

sealed interface MultiPinToolbarAction {
    val uiEvent: MapUiEvent

    /**
     * filterCount is for display only. It does not change the event, which is always
     * FiltersClicked.
     */
    data class Filters(
        val filterCount: Int,
    ) : MultiPinToolbarAction {
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.FiltersClicked
    }

    data object SaveSearch : MultiPinToolbarAction {
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.SaveSearchClicked
    }

    data object UnsaveSearch : MultiPinToolbarAction {
        override val uiEvent: MapUiEvent = MultiPinMapUiEvent.UnsaveSearchClicked
    }
}
