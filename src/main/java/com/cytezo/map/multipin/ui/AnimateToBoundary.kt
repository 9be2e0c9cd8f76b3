/*
 * Animates the map camera so that a command's boundary fills the view, over the shared transition
 * duration.
 */
package com.cytezo.map.multipin.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import com.cytezo.map.multipin.presentation.MultiPinMapCommand

internal suspend fun animateToBoundary(cameraPositionState: CameraPositionState, command: MultiPinMapCommand) {
    // The cast throws ClassCastException for any other command subtype, so callers must send only
    // AnimateToBoundary here.
    with(command as MultiPinMapCommand.AnimateToBoundary) {
        val bounds = command.boundary.toLatLngBounds()
        val padding = 0
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, /* padding = */ padding)
        cameraPositionState.animate(update = cameraUpdate, durationMs = TRANSITION_DURATION)
    }
}
