/*
 * Pans the map camera to a command's coordinates and keeps the current zoom level.
 */
package com.cytezo.map.multipin.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.cytezo.map.multipin.presentation.MultiPinMapCommand

internal suspend fun animateToLocation(cameraPositionState: CameraPositionState, command: MultiPinMapCommand) {
    // Any other command subtype fails this cast with ClassCastException.
    with(command as MultiPinMapCommand.AnimateToLocation) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(command.latitude, command.longitude),
            /* zoom = */ cameraPositionState.position.zoom,
        )

        // Uses a fixed 500 ms rather than the TRANSITION_DURATION that the boundary animation
        // uses.
        cameraPositionState.animate(cameraUpdate, durationMs = 500)
    }
}
