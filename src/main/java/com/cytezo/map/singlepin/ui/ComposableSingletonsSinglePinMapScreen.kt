/*
 * Renders the internal single-pin map screen with fixed sample data: one labelled location, a
 * camera on the same coordinates at zoom 17, a snackbar host and callbacks that do nothing. The
 * camera state goes through rememberSaveable with CameraPositionState.Saver, so it survives
 * configuration changes.
 */
package com.cytezo.map.singlepin.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.cytezo.map.common.presentation.SinglePinMapUiEvent
import com.cytezo.map.singlepin.presentation.SinglePinMapUiState

internal object ComposableSingletonsSinglePinMapScreen {

    // Preview content: a single pin with a fixed camera position and no-op callbacks.
    val singlePinMapScreen: @Composable () -> Unit = {
        val state = SinglePinMapUiState("Property location", 1.3521, 103.8198, true)
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            // This initializer runs only when there is no saved camera state to restore.
            CameraPositionState().apply {
                // These coordinates repeat the ones in the UI state, so the pin starts centred;
                // change both together.
                position = CameraPosition.fromLatLngZoom(LatLng(1.3521, 103.8198), 17f)
            }
        }
        val snackbarHostState = remember { SnackbarHostState() }
        val onBackClick: () -> Unit = remember { {} }
        val onEvent: (SinglePinMapUiEvent) -> Unit = remember { { _: SinglePinMapUiEvent -> } }
        SinglePinMapScreenInternal(state, cameraPositionState, snackbarHostState, onBackClick, onEvent)
    }
}
