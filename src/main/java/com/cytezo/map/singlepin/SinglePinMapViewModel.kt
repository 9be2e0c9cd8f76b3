/*
 * Turns single-pin map UI events into state changes and one-off commands. onUiEvent dispatches
 * each event, state changes copy the current SinglePinMapUiState, and commands ask the screen to
 * request permissions, show a snackbar, animate the camera or navigate. Permission requests carry
 * an isButtonFlow flag: map launch asks with false and the my-location button with true. Only a
 * grant with true also fetches the user's location and animates to it. A view type choice either
 * switches the Google map type or routes to Street View, using the pin coordinates held in state.
 */
package com.cytezo.map.singlepin

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.map.MapType
import com.cytezo.map.common.MapNavigator
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.location.CurrentLocationUseCase
import com.cytezo.utility.location.LocationError
import com.cytezo.utility.location.LocationPermissionsUseCase
import kotlinx.coroutines.flow.update

public class SinglePinMapViewModel(
    stringResolver: StringResolver,
    private val mapType: MapType.SinglePin,
    private val tracker: SinglePinMapTracker,
    private val mapNavigator: MapNavigator,
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val locationPermissionsUseCase: LocationPermissionsUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SinglePinMapUiState, SinglePinMapCommand>(
    SinglePinMapUiState.createInitial(mapType, stringResolver),
    dispatchers,
) {

    /** This is the main function to action clicks, taps etc. */
    public fun onUiEvent(action: SinglePinMapUiEvent) {
        // The when covers every SinglePinMapUiEvent case shown, so adding an event means adding a
        // branch here.
        when (action) {
            SinglePinMapUiEvent.MapViewTypeClicked ->
                _state.update { it.copy(isViewTypeSheetVisible = true) }
            is SinglePinMapUiEvent.ViewTypeSelected -> onViewTypeSelected(action.viewType)
            SinglePinMapUiEvent.BottomSheetDismissed ->
                _state.update { it.copy(isViewTypeSheetVisible = false) }
            SinglePinMapUiEvent.MapReady -> onMapReady()
            SinglePinMapUiEvent.MyLocationButtonClicked -> onMyLocationButtonClicked()
            is SinglePinMapUiEvent.LocationPermissionsGranted -> onLocationPermissionsGranted(
                action.isButtonFlow,
            )
            SinglePinMapUiEvent.LocationPermissionsDeniedForButton ->
                emitCommand(SinglePinMapCommand.ShowPermissionsDeniedSnackbar)
        }
    }

    /**
     * When permissions are already held, only the my-location layer is enabled, with no camera
     * move. Otherwise permissions are requested with isButtonFlow false, so a later grant does not
     * animate.
     */
    private fun onMapReady() {
        if (locationPermissionsUseCase.getPermissionsGranted()) {
            _state.update { it.copy(isMyLocationEnabled = true) }
        } else {
            // Default to requesting permissions on map launch.
            emitCommand(SinglePinMapCommand.RequestLocationPermissions(isButtonFlow = false))
        }
    }

    /**
     * With permissions held, the location is fetched at once. Without them, the grant comes back
     * through LocationPermissionsGranted with isButtonFlow true, which then performs the fetch.
     */
    private fun onMyLocationButtonClicked() {
        if (locationPermissionsUseCase.getPermissionsGranted()) {
            background { fetchAndAnimateToUserLocation() }
        } else {
            emitCommand(SinglePinMapCommand.RequestLocationPermissions(isButtonFlow = true))
        }
    }

    /**
     * The my-location layer is enabled in both flows, but only the button flow moves the camera.
     */
    private fun onLocationPermissionsGranted(isButtonFlow: Boolean) {
        _state.update { it.copy(isMyLocationEnabled = true) }
        if (isButtonFlow) {
            background { fetchAndAnimateToUserLocation() }
        }
    }

    /**
     * Only a Permissions error reaches the user, as a snackbar. Other errors end silently.
     */
    private suspend fun fetchAndAnimateToUserLocation() {
        when (val either = currentLocationUseCase.getCurrentLocation()) {
            is Success -> {
                val location = either.value
                // If either coordinate is null, nothing is emitted and the button tap has no
                // visible effect.
                val lat = location.latitude ?: return
                val lng = location.longitude ?: return
                emitCommand(SinglePinMapCommand.AnimateToLocation(lat.value, lng.value))
            }
            is Error -> {
                if (either.error == LocationError.Permissions) {
                    emitCommand(SinglePinMapCommand.ShowPermissionsDeniedSnackbar)
                }
            }
        }
    }

    private fun onViewTypeSelected(viewType: SinglePinViewType) {
        // Tracking is sent before the state changes, for every view type, including Street View.
        ui { tracker.trackChangeMapViewType(mapType, viewType) }
        when (viewType) {
            SinglePinViewType.Map ->
                _state.update {
                    it.copy(
                        googleMapType = com.google.maps.android.compose.MapType.NORMAL,
                        selectedViewType = viewType,
                        isViewTypeSheetVisible = false,
                    )
                }
            SinglePinViewType.Satellite ->
                _state.update {
                    it.copy(
                        googleMapType = com.google.maps.android.compose.MapType.SATELLITE,
                        selectedViewType = viewType,
                        isViewTypeSheetVisible = false,
                    )
                }
            // Street View leaves googleMapType and selectedViewType unchanged, so the previous map
            // style stays selected after returning.
            SinglePinViewType.StreetView -> {
                _state.update { it.copy(isViewTypeSheetVisible = false) }
                // The state is read after the sheet is hidden, and its latitude and longitude are
                // the pin's coordinates passed to the Street View route.
                _state.value.run {
                    emitCommand(
                        SinglePinMapCommand.NavigateTo(
                            mapNavigator.getRouteToStreetView(latitude, longitude),
                        ),
                    )
                }
            }
        }
    }
}
