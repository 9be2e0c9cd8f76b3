/*
 * Lists general map interactions, from permission results and view-type selection to snackbar and
 * sheet dismissals. Every MapUiEvent is also a SinglePinMapUiEvent, so single-pin handlers receive
 * these too.
 */
package com.cytezo.map.common.presentation

import com.cytezo.map.common.domain.MapViewType

sealed interface MapUiEvent : SinglePinMapUiEvent {
    data class LocationPermissionsGranted(val isButtonFlow: Boolean) : MapUiEvent
    data object LocationPermissionsDeniedForButton : MapUiEvent
    data class ViewTypeSelected(val viewType: MapViewType) : MapUiEvent
    data object SnackbarDismissed : MapUiEvent
    data object ViewTypeSheetDismissed : MapUiEvent
    data object MapViewTypeClicked : MapUiEvent
    data object MyLocationButtonClicked : MapUiEvent
    data object MapReady : MapUiEvent
}
