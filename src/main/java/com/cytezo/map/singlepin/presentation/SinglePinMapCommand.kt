/*
 * One-off commands for the single-pin map screen: open system settings, request location
 * permission, navigate to a route, or animate to coordinates.
 */
package com.cytezo.map.singlepin.presentation

import com.cytezo.routes.Route

sealed interface SinglePinMapCommand {
    data object NavigateToSystemSettings : SinglePinMapCommand

    data class RequestLocationPermissions(val isButtonFlow: Boolean) : SinglePinMapCommand

    data class NavigateTo(val route: Route) : SinglePinMapCommand

    data class AnimateToLocation(val latitude: Double, val longitude: Double) : SinglePinMapCommand
}
