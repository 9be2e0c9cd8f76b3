/*
 * Holds everything the multi-pin map screen renders as one immutable snapshot, so updates are made
 * by copying with changed fields. The defaults describe an empty map view with no markers or
 * actions, the header hidden, navigation disabled and nothing loading.
 */
package com.cytezo.map.multipin

import com.cytezo.map.multipin.domain.MapBoundary
import com.cytezo.map.multipin.domain.MultiPinHeaderUiState
import com.cytezo.map.multipin.domain.MultiPinNavViewUiState
import com.cytezo.map.multipin.domain.MultiPinToolbarAction

data class MultiPinMapUiState(
    val title: String = "",
    val markers: List<MultiPinMarkerUiState> = emptyList(),
    val carousel: MultiPinPropertyCarouselUiState = MultiPinPropertyCarouselUiState(),
    val selectedViewType: MultiPinViewType = MultiPinViewType.Map,
    val isViewTypeSheetVisible: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val zoomToBoundary: MapBoundary? = null,
    val hasInteractedWithMap: Boolean = false,
    val isLoading: Boolean = false,
    val isSearchHereEnabled: Boolean = false,
    val header: MultiPinHeaderUiState = MultiPinHeaderUiState.Hidden,
    val navView: MultiPinNavViewUiState = MultiPinNavViewUiState.Disabled,
    val dialog: MultiPinDialog? = null,
    val toolbarActions: List<MultiPinToolbarAction> = emptyList(),
)
