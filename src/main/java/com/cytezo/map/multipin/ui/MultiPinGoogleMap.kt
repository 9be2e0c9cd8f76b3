/*
 * Renders a Compose Google Map with selectable pins, an optional drawn search area, and camera
 * handling. MultiPinGoogleMap first seeds the camera on a fixed centre, then either animates to a
 * supplied boundary or fits the markers once. It reports camera start, idle and visible-region
 * boundaries back through its callbacks. DrawnArea draws the area's trail, outline and node dots,
 * substituting the dragged vertex's position while a drag is in progress. Two saveable flags keep
 * the seeding and the automatic zoom from repeating after recreation.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.cytezo.map.R
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.common.ui.rememberDrawableBitmapDescriptor
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState
import com.cytezo.map.multipin.presentation.map.MultiPinMarkerUiState
import com.cytezo.map.multipin.ui.drawsearch.DraggedVertex
import com.cytezo.ui.theme.RmTheme

/**
 * Pixel padding kept on each side when fitting several markers; the explicit boundary zoom uses 0
 * instead.
 */
private const val BOUNDS_PADDING_PX = 150
private const val DRAWN_AREA_ANCHOR_Z_INDEX = 2f
private const val DRAWN_AREA_STROKE_WIDTH = 5f
private const val MARKER_CENTRE = 0.5f // offset for markers so anchor is centre not bottom
/**
 * A polyline needs at least two points to draw a segment.
 */
private const val MIN_LINE_POINTS = 2
private const val SINGLE_MARKER_ZOOM = 17f
/**
 * Duration in milliseconds shared by all three camera animations below.
 */
const val TRANSITION_DURATION = 1000
private const val UK_DEFAULT_ZOOM = 5f
private const val UK_LATITUDE = 53.7
private const val UK_LONGITUDE = -5.2
/**
 * Converted to pixels once per density and passed along with marker taps.
 */
private val MARKER_STACK_TAP_RADIUS: Dp = 12.dp

/**
 * Draws the raw point trail, then the state's vertices as a polyline or polygon, then node dots
 * for every state except Searched.
 */
@Composable
private fun DrawnArea(state: DrawnAreaUiState, points: List<GeoPoint>, vertex: DraggedVertex? = null) {
    val color = MaterialTheme.colorScheme.primaryFixed
    // The raw trail is drawn for any state, None included, as long as it has two or more points.
    if (points.size >= MIN_LINE_POINTS) {
        Polyline(
            points = points.map { LatLng(it.latitude, it.longitude) },
            color = color,
            width = DRAWN_AREA_STROKE_WIDTH,
        )
    }

    val vertices: List<GeoPoint> = when (state) {
        // Returning here ends the composable, so None shows only the trail above.
        DrawnAreaUiState.None -> return
        is DrawnAreaUiState.Open -> state.points
        is DrawnAreaUiState.Closed -> state.vertices
        is DrawnAreaUiState.Searched -> state.vertices
    }
    if (vertices.isEmpty()) return
    // A drag at index 2 of four vertices replaces the third point with the dragged position. An
    // out-of-range index such as 7 leaves the list unchanged instead of drawing a wrong shape.
    val displayVertices = vertex?.let { v ->
        if (v.index in vertices.indices) {
            vertices.mapIndexed { i, point -> if (i == v.index) v.point else point }
        } else {
            vertices
        }
    } ?: vertices
    val latLngs = displayVertices.map { LatLng(it.latitude, it.longitude) }

    when (state) {
        is DrawnAreaUiState.Closed -> {
            // A Closed area gets its outline only, with a transparent fill.
            Polygon(
                points = latLngs,
                fillColor = Color.Transparent,
                strokeColor = color,
                strokeWidth = DRAWN_AREA_STROKE_WIDTH,
            )
        }

        is DrawnAreaUiState.Searched -> {
            // A Searched area gets a faint fill at 5% alpha of the stroke colour.
            Polygon(
                points = latLngs,
                fillColor = color.copy(alpha = 0.05f),
                strokeColor = color,
                strokeWidth = DRAWN_AREA_STROKE_WIDTH,
            )
        }

        is DrawnAreaUiState.Open -> {
            if (latLngs.size >= MIN_LINE_POINTS) {
                Polyline(
                    points = latLngs,
                    color = color,
                    width = DRAWN_AREA_STROKE_WIDTH,
                )
            }
        }

        // None has already returned above, so this branch exists only to keep the when exhaustive.
        DrawnAreaUiState.None -> Unit
    }

    if (state !is DrawnAreaUiState.Searched) {
        // MarkerComposable with keys = [index, totalCount] so the marker content is re-rendered
        // whenever vertices are added or removed.
        latLngs.forEachIndexed { index, latLng ->
            val anchorState = rememberUpdatedMarkerState(position = latLng)
            // Centring the anchor puts the dot on the vertex. A z-index of 2 keeps the dot above
            // the pins, which use 1 and 0.5.
            MarkerComposable(
                keys = arrayOf(index, latLngs.size),
                state = anchorState,
                anchor = Offset(MARKER_CENTRE, MARKER_CENTRE),
                zIndex = DRAWN_AREA_ANCHOR_Z_INDEX,
                contentDescription = "Draw area node ${index + 1} of ${latLngs.size}",
            ) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(MaterialTheme.colorScheme.primaryFixed, CircleShape),
                )
            }
        }
    }
}

/**
 * Including the north-west and south-east corners spans the whole boundary; the builder grows to
 * cover both corners, so their order does not matter.
 */
fun MapBoundary.toLatLngBounds(): LatLngBounds = LatLngBounds.builder()
    .include(LatLng(northLatitude, westLongitude))
    .include(LatLng(southLatitude, eastLongitude))
    .build()

@Suppress("CyclomaticComplexMethod", "LongParameterList")
@Composable
internal fun MultiPinGoogleMap(
    markers: List<MultiPinMarkerUiState>,
    type: MapViewType,
    myLocationEnabled: Boolean,
    zoomToBoundary: MapBoundary?,
    cameraPositionState: CameraPositionState,
    bottomPaddingPx: Int,
    onUiEvent: (MapUiEvent) -> Unit,
    onBoundaryUpdate: (MapBoundary) -> Unit,
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean = true,
    drawnAreaState: DrawnAreaUiState = DrawnAreaUiState.None,
    drawnAreaPoints: List<GeoPoint> = emptyList(),
    vertex: DraggedVertex? = null,
) {
    // Saved across recreation so a restored screen keeps its camera instead of jumping back to the
    // default view.
    var seeded by rememberSaveable { mutableStateOf(false) }
    var hasAutoZoomed by rememberSaveable { mutableStateOf(false) }
    val density = LocalDensity.current
    val tapRadiusPx = remember(density) { with(density) { MARKER_STACK_TAP_RADIUS.toPx() } }

    val ukCenter = remember { LatLng(UK_LATITUDE, UK_LONGITUDE) }
    // Keyed on Unit, so this runs once each time the composable enters composition; the saved flag
    // skips it after recreation.
    LaunchedEffect(Unit) {
        if (seeded) return@LaunchedEffect
        cameraPositionState.position = CameraPosition.fromLatLngZoom(ukCenter, UK_DEFAULT_ZOOM)
        seeded = true
    }

    // Runs for each new non-null boundary. Setting hasAutoZoomed first prevents the marker fit
    // below from overriding this zoom. Padding 0 makes the bounds fill the map.
    LaunchedEffect(zoomToBoundary) {
        zoomToBoundary ?: return@LaunchedEffect
        hasAutoZoomed = true
        val bounds = zoomToBoundary.toLatLngBounds()
        cameraPositionState.animate(
            update = CameraUpdateFactory.newLatLngBounds(bounds, 0),
            durationMs = TRANSITION_DURATION,
        )
    }

    // Auto-zoom to fit the markers once, unless a boundary to zoom to was given.
    LaunchedEffect(markers.size) {
        // Re-keyed on the marker count, so a new count retries until one zoom completes. One
        // marker zooms to level 17 on it; five markers are fitted with 150 px padding. If animate
        // is cancelled, the flag below is never set and the next run tries again.
        if (!hasAutoZoomed && markers.isNotEmpty() && zoomToBoundary == null) {
            if (markers.size == 1) {
                val target = markers.first()
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newLatLngZoom(
                        LatLng(target.latitude, target.longitude),
                        SINGLE_MARKER_ZOOM,
                    ),
                    durationMs = TRANSITION_DURATION,
                )
                hasAutoZoomed = true
            } else {
                val builder = LatLngBounds.builder()
                markers.forEach { builder.include(LatLng(it.latitude, it.longitude)) }
                val bounds = builder.build()
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newLatLngBounds(bounds, BOUNDS_PADDING_PX),
                    durationMs = TRANSITION_DURATION,
                )
                hasAutoZoomed = true
            }
        }
    }

    // The Satellite option maps to HYBRID, which shows imagery with labels.
    val mapProperties = remember(type, myLocationEnabled) {
        MapProperties(
            mapType = if (type == MapViewType.Satellite) MapType.HYBRID else MapType.NORMAL,
            isMyLocationEnabled = myLocationEnabled,
        )
    }
    // gesturesEnabled switches panning and zooming together, while rotation and tilt stay off in
    // every case.
    val mapUiSettings = remember(gesturesEnabled) {
        MapUiSettings(
            zoomControlsEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            zoomGesturesEnabled = gesturesEnabled,
            scrollGesturesEnabled = gesturesEnabled,
            scrollGesturesEnabledDuringRotateOrZoom = gesturesEnabled,
            tiltGesturesEnabled = false,
        )
    }
    val mapColorScheme = if (RmTheme.isAppCurrentlyInDarkMode) {
        ComposeMapColorScheme.DARK
    } else {
        ComposeMapColorScheme.LIGHT
    }
    // Read once here and applied through GoogleMapOptions when the map view is created.
    val mapBackgroundColor = RmTheme.componentColours.surfaces.default.primary.toArgb()

    // onMapLoaded forwards MapReady to onUiEvent.
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        properties = mapProperties,
        mapColorScheme = mapColorScheme,
        cameraPositionState = cameraPositionState,
        uiSettings = mapUiSettings,
        googleMapOptionsFactory = {
            GoogleMapOptions().backgroundColor(mapBackgroundColor)
        },
        onMapLoaded = { onUiEvent(MapUiEvent.MapReady) },
    ) {
        // Keyed on Unit so the listeners are attached once to the underlying map object.
        MapEffect(Unit) { map ->
            map.setOnCameraMoveStartedListener { reason ->
                val fromUser = reason == REASON_GESTURE
                // isFromGesture is true only for REASON_GESTURE; camera moves caused by animations
                // or the API report false.
                onUiEvent(MultiPinMapUiEvent.CameraStartedMoving(isFromGesture = fromUser))
            }
            // Because rotation and tilt are disabled, the visible region is an upright rectangle.
            // That lets farLeft supply north and west, and nearRight supply south and east.
            map.setOnCameraIdleListener {
                onUiEvent(MultiPinMapUiEvent.CameraIdle)
                val visibleRegion = map.projection.visibleRegion
                val farLeft = visibleRegion.farLeft
                val nearRight = visibleRegion.nearRight
                // The boundary is sent after CameraIdle, each time the camera comes to rest.
                onBoundaryUpdate(
                    MapBoundary(
                        northLatitude = farLeft.latitude,
                        eastLongitude = nearRight.longitude,
                        southLatitude = nearRight.latitude,
                        westLongitude = farLeft.longitude,
                    ),
                )
            }
        }

        // Re-applied whenever bottomPaddingPx changes; it insets the map's usable area from the
        // bottom by that many pixels.
        MapEffect(bottomPaddingPx) { map ->
            map.setPadding(0, 0, 0, bottomPaddingPx)
        }

        DrawnArea(state = drawnAreaState, points = drawnAreaPoints, vertex = vertex)

        // Both descriptors are created once here and shared by every marker.
        val selectedIcon = rememberDrawableBitmapDescriptor(id = R.drawable.ic_pin_selected)
        val unselectedIcon = rememberDrawableBitmapDescriptor(id = R.drawable.ic_pin_unselected)

        markers.forEach { markerUiState ->
            val markerState = rememberUpdatedMarkerState(
                position = LatLng(markerUiState.latitude, markerUiState.longitude),
            )
            // Selected pins use a higher z-index so they draw above unselected ones.
            Marker(
                state = markerState,
                icon = if (markerUiState.isSelected) selectedIcon else unselectedIcon,
                zIndex = if (markerUiState.isSelected) 1f else 0.5f,
                onClick = remember(cameraPositionState, markerUiState, markers, tapRadiusPx, onUiEvent) {
                    { _: Marker ->
                        val projection = cameraPositionState.projection
                        // The projection is null until the map is ready, so such a tap is consumed
                        // without sending any event.
                        if (projection != null) {
                            // The tapped marker's id, the whole marker list, the projection and
                            // the pixel radius go to resolveTappedMarkerId, and its result is only
                            // sent when non-null.
                            val tappedId = resolveTappedMarkerId(
                                tappedId = markerUiState.id,
                                markers = markers,
                                projection = projection,
                                tapRadiusPx = tapRadiusPx,
                            )
                            if (tappedId != null) onUiEvent(MultiPinMapUiEvent.MarkerClicked(tappedId))
                        }
                        // Return true to suppress the Maps SDK from re-centering and moving the camera
                        true
                    }
                },
            )
        }
    }
}
