/*
 * Draws a Google Map with one pin per marker. It frames the camera automatically the first time,
 * either on a requested boundary or on the markers, and reports gestures, pin taps and the visible
 * area to the caller. Camera moves go through the shared cameraPositionState. The hasAutoZoomed
 * flag lets only one automatic framing of the markers happen while the composable stays in
 * composition.
 */
package com.cytezo.map.multipin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.cytezo.map.R
import com.cytezo.map.multipin.domain.MapBoundary
import com.cytezo.ui.theme.RmTheme

private const val UK_LATITUDE = 53.7
private const val UK_LONGITUDE = -5.2
private const val UK_DEFAULT_ZOOM = 5F
private const val SINGLE_MARKER_ZOOM = 17F
/**
 * Pixel margin kept around the markers when several are fitted into view, so pins at the edges are
 * not clipped.
 */
private const val BOUNDS_PADDING_PX = 150

@Suppress("LongMethod")
@Composable
internal fun MultiPinGoogleMap(
    markers: List<MultiPinMarkerUiState>,
    viewType: MultiPinViewType,
    isMyLocationEnabled: Boolean,
    zoomToBoundary: MapBoundary?,
    cameraPositionState: CameraPositionState,
    bottomPaddingPx: Int,
    onMapLoaded: () -> Unit,
    onCameraMovedByGesture: () -> Unit,
    onMarkerClicked: (Long) -> Unit,
    onCameraIdle: (MapBoundary) -> Unit,
    modifier: Modifier = Modifier,
) {
    val ukCenter = remember { LatLng(UK_LATITUDE, UK_LONGITUDE) }

    // Start centred on the UK
    LaunchedEffect(Unit) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(ukCenter, UK_DEFAULT_ZOOM)
    }

    // Set by either framing effect below. Once true, the marker effect stops moving the camera, so
    // later marker changes do not override the user's view.
    var hasAutoZoomed by remember { mutableStateOf(false) }

    // Keyed on zoomToBoundary, so each new boundary restarts this effect and cancels any animation
    // still running. A null boundary does nothing and leaves hasAutoZoomed unchanged.
    LaunchedEffect(zoomToBoundary) {
        val boundary = zoomToBoundary ?: return@LaunchedEffect
        // The north-west and south-east corners are enough to define the box. Padding 0 makes the
        // boundary fill the view edge to edge.
        val bounds =
            LatLngBounds
                .Builder()
                .include(LatLng(boundary.northLatitude, boundary.westLongitude))
                .include(LatLng(boundary.southLatitude, boundary.eastLongitude))
                .build()
        cameraPositionState.animate(
            CameraUpdateFactory.newLatLngBounds(bounds, 0),
        )
        hasAutoZoomed = true
    }

    // Keyed only on the marker count, so selection or position changes that keep the count do not
    // rerun it. For example, going from 0 to 3 markers frames all three; a later change from 3 to
    // 5 does nothing because hasAutoZoomed is already true.
    LaunchedEffect(markers.size) {
        if (hasAutoZoomed || markers.isEmpty()) return@LaunchedEffect

        // Bounds around a single point have no size, so a fixed zoom level centred on the pin is
        // used instead.
        if (markers.size == 1) {
            val pos = LatLng(markers.first().latitude, markers.first().longitude)
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngZoom(pos, SINGLE_MARKER_ZOOM),
            )
        } else {
            val bounds = LatLngBounds.builder().apply {
                markers.forEach { include(LatLng(it.latitude, it.longitude)) }
            }.build()

            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngBounds(bounds, BOUNDS_PADDING_PX),
            )
        }

        hasAutoZoomed = true
    }

    // UI settings
    val uiSettings = remember {
        MapUiSettings(
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false,
        )
    }

    // Rebuilt only when the view type or the my-location flag changes, so other recompositions
    // keep the same properties object.
    val mapProperties = remember(viewType, isMyLocationEnabled) {
        MapProperties(
            mapType =
                when (viewType) {
                    MultiPinViewType.Map -> MapType.NORMAL
                    MultiPinViewType.Satellite -> MapType.SATELLITE
                },
            isMyLocationEnabled = isMyLocationEnabled,
        )
    }

    // Evaluated on every recomposition, so the map's colour scheme follows the app's current
    // dark-mode state.
    val mapColorScheme =
        if (RmTheme.isAppCurrentlyInDarkMode()) {
            ComposeMapColorScheme.DARK
        } else {
            ComposeMapColorScheme.LIGHT
        }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapLoaded = onMapLoaded,
        mapColorScheme = mapColorScheme,
    ) {
        // Keyed on Unit, so the listeners are installed once per map. Only gesture starts are
        // forwarded, which means the animate calls above never trigger onCameraMovedByGesture.
        MapEffect(Unit) { map ->
            map.setOnCameraMoveStartedListener { reason ->
                if (reason == REASON_GESTURE) {
                    onCameraMovedByGesture()
                }
            }

            map.setOnCameraIdleListener {
                val visibleRegion = map.projection.visibleRegion

                // North and west come from the far-left corner, and south and east from the
                // near-right corner, of the region visible once the camera stops.
                val boundary =
                    MapBoundary(
                        northLatitude = visibleRegion.farLeft.latitude,
                        eastLongitude = visibleRegion.nearRight.longitude,
                        southLatitude = visibleRegion.nearRight.latitude,
                        westLongitude = visibleRegion.farLeft.longitude,
                    )

                onCameraIdle(boundary)
            }
        }

        // Reruns whenever bottomPaddingPx changes, reserving that many pixels at the bottom of the
        // map.
        MapEffect(bottomPaddingPx) { map ->
            map.setPadding(0, 0, 0, bottomPaddingPx)
        }

        // Unselected pins are drawn at half opacity. Passing the whole marker as a key redraws the
        // pin image when any of its fields change.
        markers.forEach { marker ->
            val markerState = rememberUpdatedMarkerState(LatLng(marker.latitude, marker.longitude))

            // We need the key so that the MarkerComposable updates when our isSelected flag changes
            MarkerComposable(
                state = markerState,
                keys = arrayOf(marker),
                onClick = {
                    onMarkerClicked(marker.id)
                    true
                },
                alpha = if (marker.isSelected) 1f else 0.5f
            ) {
                Image(
                    painter = painterResource(
                        id = if (marker.isSelected) R.drawable.ic_pin_selected else R.drawable.ic_pin_unselected,
                    ),
                    contentDescription = null,
                )
            }
        }
    }
}
