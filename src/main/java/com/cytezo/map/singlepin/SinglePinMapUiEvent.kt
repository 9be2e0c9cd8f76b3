/*
 * Lists every event the single-pin map screen can receive as a sealed interface, so a when over it
 * can cover each case without an else branch.
 */
package com.cytezo.map.singlepin

internal sealed interface SinglePinMapUiEvent {
    data object MapReady : SinglePinMapUiEvent
    data object MapViewTypeClicked : SinglePinMapUiEvent
    data object BottomSheetDismissed : SinglePinMapUiEvent
    data object MyLocationButtonClicked : SinglePinMapUiEvent
    data class LocationPermissionsGranted(val isButtonFlow: Boolean) : SinglePinMapUiEvent
    data object LocationPermissionsDeniedForButton : SinglePinMapUiEvent
    data class ViewTypeSelected(val viewType: SinglePinViewType) : SinglePinMapUiEvent
}
