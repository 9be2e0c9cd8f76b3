/*
 * Lists the commands for the single pin map: navigate to a route, ask for location permissions,
 * show a snackbar after denial, and animate to coordinates.
 */
package com.cytezo.map.singlepin

import com.cytezo.routes.Route

internal sealed interface SinglePinMapCommand {
    data class NavigateTo(val route: Route) : SinglePinMapCommand

    data class RequestLocationPermissions(
        val isButtonFlow: Boolean,
    ) : SinglePinMapCommand

    data object ShowPermissionsDeniedSnackbar : SinglePinMapCommand

    data class AnimateToLocation(val latitude: Double, val longitude: Double) : SinglePinMapCommand
}
