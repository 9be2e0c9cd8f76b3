/*
 * Drives a map screen with one pin by turning UI events into changes of one immutable state in
 * _state and into one-shot commands sent through emitCommand. For location, map readiness or the
 * my-location button checks permissions and, when they are missing, requests them, with
 * isButtonFlow recording which path asked. The later grant event enables the my-location layer
 * and, only for the button path, fetches the position in the background and moves the camera
 * there. Picking a view type either switches the map type or navigates to street view. A
 * permissions failure shows a snackbar whose action clears it and opens system settings.
 */
package com.cytezo.map.singlepin.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.map.MapType
import com.cytezo.map.common.MapNavigator
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.common.presentation.SinglePinMapUiEvent
import com.cytezo.map.common.presentation.SinglePinMarkerUiEvent
import com.cytezo.map.singlepin.domain.SinglePinMapTracker
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.location.CurrentLocationUseCase
import com.cytezo.utility.location.LocationError
import com.cytezo.utility.location.LocationPermissionsUseCase
import kotlinx.coroutines.flow.update

/**
 * The starting state comes from SinglePinMapUiState.createInitial using the map type and string
 * resolver, and the same mapType is passed to both tracker calls.
 */
internal class SinglePinMapViewModel(
    private val stringResolver: StringResolver,
    private val mapType: MapType.SinglePin,
    private val tracker: SinglePinMapTracker,
    private val mapNavigator: MapNavigator,
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val locationPermissionsUseCase: LocationPermissionsUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SinglePinMapUiState, SinglePinMapCommand>(
    initialState = SinglePinMapUiState.createInitial(
        mapType = mapType,
        stringResolver = stringResolver,
    ),
    dispatchers = dispatchers,
) {

    /**
     * Marker selection only flips isMarkerSelected and leaves the sheet, camera and snackbar
     * untouched.
     */
    fun onUiEvent(event: SinglePinMapUiEvent) {
        when (event) {
            MapUiEvent.MapViewTypeClicked -> onMapViewTypeClicked()
            MapUiEvent.MapReady -> onMapReady()
            is MapUiEvent.ViewTypeSelected -> onViewTypeSelected(event.viewType)
            MapUiEvent.ViewTypeSheetDismissed -> onViewTypeSheetDismissed()
            MapUiEvent.MyLocationButtonClicked -> onMyLocationButtonClicked()
            is MapUiEvent.LocationPermissionsGranted -> onLocationPermissionsGranted(event.isButtonFlow)
            MapUiEvent.LocationPermissionsDeniedForButton -> showPermissionsDeniedSnackbar()
            MapUiEvent.SnackbarDismissed -> onSnackbarDismissed()
            SinglePinMarkerUiEvent.MarkerSelected -> {
                _state.update {
                    it.copy(
                        isMarkerSelected = true,
                    )
                }
            }

            SinglePinMarkerUiEvent.MarkerDeselected -> {
                _state.update {
                    it.copy(isMarkerSelected = false)
                }
            }
            // Events of the multi-pin map never reach a single-pin map.
            is MultiPinMapUiEvent -> Unit
        }
    }

    private fun onMapViewTypeClicked() {
        _state.update {
            it.copy(
                isViewTypeSheetVisible = true,
            )
        }
    }

    private fun onViewTypeSheetDismissed() {
        _state.update {
            it.copy(
                isViewTypeSheetVisible = false,
            )
        }
    }

    private fun onMapReady() {
        // With permissions already held, the layer is enabled with no request; otherwise the
        // request carries isButtonFlow = false, so a later grant enables the layer but does not
        // move the camera.
        if (locationPermissionsUseCase.permissionsGranted) {
            _state.update {
                it.copy(
                    isMyLocationEnabled = true,
                )
            }
        } else {
            emitCommand(
                SinglePinMapCommand.RequestLocationPermissions(isButtonFlow = false),
            )
        }
    }

    private fun onMyLocationButtonClicked() {
        // Tracking comes before the permission check, so a click is recorded even when it only
        // leads to a permission request.
        ui { tracker.trackMyLocationClicked(mapType) }
        if (locationPermissionsUseCase.permissionsGranted) {
            background {
                fetchAndAnimateToUserLocation()
            }
        } else {
            emitCommand(
                SinglePinMapCommand.RequestLocationPermissions(isButtonFlow = true),
            )
        }
    }

    private fun onLocationPermissionsGranted(isButtonFlow: Boolean) {
        _state.update {
            it.copy(
                isMyLocationEnabled = true,
            )
        }
        // Only a grant that started from the button animates to the user, because the user asked
        // to go there; a grant prompted by map readiness just shows the layer.
        if (isButtonFlow) {
            background {
                fetchAndAnimateToUserLocation()
            }
        }
    }

    /**
     * On success with both coordinates present it emits AnimateToLocation. If latitude or
     * longitude is null it returns without a command. A Permissions error shows the snackbar, and
     * any other error is dropped with no feedback.
     */
    private suspend fun fetchAndAnimateToUserLocation() {
        val result = currentLocationUseCase.getCurrentLocation()
        if (result is Success) {
            result.value.let { location ->
                val lat = location.latitude?.value ?: return
                val lng = location.longitude?.value ?: return
                emitCommand(SinglePinMapCommand.AnimateToLocation(lat, lng))
            }
        } else if (result is Error && result.error == LocationError.Permissions) {
            showPermissionsDeniedSnackbar()
        }
    }

    private fun onViewTypeSelected(viewType: MapViewType) {
        ui { tracker.trackChangeMapViewType(mapType, viewType) }
        // Map and Satellite set googleMapType and selectedViewType together and close the sheet.
        // StreetView changes neither, so the previous choice stays selected when the user comes
        // back.
        when (viewType) {
            MapViewType.Map -> {
                _state.update {
                    it.copy(
                        googleMapType = com.google.maps.android.compose.MapType.NORMAL,
                        selectedViewType = MapViewType.Map,
                        isViewTypeSheetVisible = false,
                    )
                }
            }

            MapViewType.Satellite -> {
                _state.update {
                    it.copy(
                        googleMapType = com.google.maps.android.compose.MapType.SATELLITE,
                        selectedViewType = MapViewType.Satellite,
                        isViewTypeSheetVisible = false,
                    )
                }
            }

            MapViewType.StreetView -> {
                _state.update {
                    it.copy(
                        isViewTypeSheetVisible = false,
                    )
                }
                // The route is built from the latitude and longitude held in state, read after the
                // sheet has been closed.
                val currentState = _state.value
                emitCommand(
                    SinglePinMapCommand.NavigateTo(
                        mapNavigator.getRouteToStreetView(currentState.latitude, currentState.longitude),
                    ),
                )
                return
            }
        }
    }

    /**
     * Called both for the dismiss event and from the snackbar action, so either way the state
     * returns to Inactive.
     */
    private fun onSnackbarDismissed() {
        _state.update {
            it.copy(
                snackbar = SnackbarUi.Inactive,
            )
        }
    }

    private fun showPermissionsDeniedSnackbar() {
        // Resetting to Inactive before the new Active lets observers see the old snackbar removed
        // first. A StateFlow collector that falls behind may still see only the final Active
        // value.
        _state.update { it.copy(snackbar = SnackbarUi.Inactive) }
        // The action clears the snackbar before emitting NavigateToSystemSettings, so it is
        // already gone from state when the user comes back from settings.
        _state.update {
            it.copy(
                snackbar =
                    SnackbarUi.Active(
                        message =
                            stringResolver.resolve(
                                com.cytezo.map.R.string
                                    .map_location_permissions_snackbar_message,
                            ),
                        actionText =
                            stringResolver.resolve(
                                com.cytezo.map.R.string
                                    .map_location_permissions_snackbar_action,
                            ),
                        actionClicked = {
                            onSnackbarDismissed()
                            emitCommand(SinglePinMapCommand.NavigateToSystemSettings)
                        },
                    ),
            )
        }
    }
}
