/*
 * Keeps two composable lambdas as object properties. The screen lambda fills
 * SinglePinMapScreenInternal with fixed sample values. It creates its camera and snackbar state
 * with remember, so each keeps its value across recompositions.
 */
package com.cytezo.map.singlepin

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.rememberCameraPositionState
import com.cytezo.map.R

// Shared composable content: the selected pin icon and a sample single pin map screen.
@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsSinglePinMapScreen {
    /**
     * Color.Unspecified leaves the drawable's own colours untinted, and a null contentDescription
     * leaves the icon undescribed for accessibility.
     */
    internal val selectedPinIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_pin_selected),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /**
     * The camera starts at the same coordinates as latitude and longitude, at zoom 17. Back and UI
     * event callbacks do nothing, and location permissions are reported as missing.
     */
    internal val singlePinMapScreen: @Composable () -> Unit = {
        SinglePinMapScreenInternal(
            title = "Property location",
            latitude = 1.3521,
            longitude = 103.8198,
            useWhatsNearby = true,
            mapType = MapType.NORMAL,
            hasLocationPermissions = false,
            singlePinViewType = SinglePinViewType.Map,
            isLoading = false,
            cameraPositionState = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(LatLng(1.3521, 103.8198), 17.0f) },
            snackbarHostState = remember { SnackbarHostState() },
            backDispatcher = {},
            onUiEvent = {},
        )
    }
}
