package com.cytezo.map

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.DefaultMapProperties
import com.cytezo.ui.R
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

const val MAP_PREVIEW_MARKER_TEST_TAG = "MapPreviewMarker"

/**
 * Renders a preview only Google map in a non-interactive static form. No overlay controls (zoom, my
 * location button etc) will be shown and none of the camera control gestures (pan, rotation) are
 * allowed.
 *
 * When clicked the map will trigger the [onMapClick] handler.
 *
 * @param modifier: [Modifier]
 * @param showMarker: Should the map include a pin marker. Defaults to true.
 * @param showApproximateLocation: Should the map include an tag - typically - showing an
 * approximate location.
 * @param isMapVisible: Passed to the map as its mergeDescendants flag. Defaults to false.
 * @param onStreetViewClick: On click handler for the street view action. Optional. If not
 * provided, won't show the action overlay button.
 * @param onMapClick: Optional on click handler for the map. Provides no data.
 * @param mapStyleResId: Optional parameter to provide the resource id for a custom map style.
 * Example:
 * <pre class="code">`mapStyleResId = R.raw.my_custom_map_style`</pre>. If you do not provide this
 * the default Google map style will be used. The JSON file needs to be placed in res/raw/.
 */
@Composable
fun MapPreview(
    latitude: Double,
    longitude: Double,
    modifier: Modifier = Modifier,
    showMarker: Boolean = true,
    showApproximateLocation: Boolean = false,
    isMapVisible: Boolean = false,
    onStreetViewClick: (() -> Unit)? = null,
    onMapClick: (() -> Unit)? = null,
    mapStyleResId: Int? = null,
) {
    val location = LatLng(
        latitude,
        longitude,
    )
    // The camera starts at location with zoom 15 and is restored through the Saver after
    // recreation. The initializer runs again when latitude or longitude change, so the camera
    // follows new values.
    val cameraState = rememberSaveable(latitude, longitude, saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                /* target= */ location,
                /* zoom= */ 15f,
            )
        }
    }

    // The map colour scheme follows the app's theme state, not the system setting.
    val isNightMode = RmTheme.isAppCurrentlyInDarkMode

    val mapColorScheme = if (isNightMode) {
        ComposeMapColorScheme.DARK
    } else {
        ComposeMapColorScheme.LIGHT
    }

    val context = LocalContext.current
    // Remembered without keys, so the style is loaded once per composition. A different
    // mapStyleResId or context passed later is not picked up.
    val mapProperties = remember {
        val mapStyle = mapStyleResId?.let {
            MapStyleOptions.loadRawResourceStyle(context, mapStyleResId)
        }
        // Buildings are enabled either way. A custom style is applied only when a resource id was
        // given.
        mapStyle?.run {
            DefaultMapProperties.copy(isBuildingEnabled = true, mapStyleOptions = mapStyle)
        } ?: DefaultMapProperties.copy(isBuildingEnabled = true)
    }

    // Every gesture and overlay control is off, which keeps the camera where the initial position
    // put it.
    val mapUiSettings = MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
    )

    // Adapts the no-argument handler to GoogleMap's LatLng callback and drops the coordinate. A
    // null onMapClick stays null, so no click handler is installed. Keyed on onMapClick so the
    // wrapper changes only when the handler does.
    val updatedOnMapClick: ((LatLng) -> Unit)? = remember(onMapClick) {
        onMapClick?.let {
            { _: LatLng ->
                it.invoke()
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The map's content is empty. The pin is drawn by the Icon overlay, which stays fixed at
        // the centre of the Box, where the camera target is shown because gestures are disabled.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            properties = mapProperties,
            cameraPositionState = cameraState,
            uiSettings = mapUiSettings,
            onMapClick = updatedOnMapClick,
            mapColorScheme = mapColorScheme,
            mergeDescendants = isMapVisible,
        ) {}

        if (showMarker) {
            // The bottom padding lifts the pin above the centre, so its point sits nearer the
            // camera target than a centred icon would.
            Icon(
                modifier = Modifier
                    .testTag(MAP_PREVIEW_MARKER_TEST_TAG)
                    .padding(bottom = RmTheme.dimensions.x3)
                    .height(RmTheme.dimensions.x6)
                    .align(alignment = Alignment.Center),
                painter = painterResource(R.drawable.ic_map_pin_active_no_padding),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        // The street view button appears only when a handler is supplied.
        if (onStreetViewClick != null) {
            MapIcon(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(all = RmTheme.dimensions.x1)
                    .testTag(tag = "MapPreviewStreetViewButton"),
                iconRes = R.drawable.ic_street_view_medium,
                onClick = onStreetViewClick,
            )
        }

        if (showApproximateLocation) {
            RmTag(
                modifier = Modifier
                    .align(alignment = Alignment.TopStart)
                    .padding(all = RmTheme.dimensions.x1),
                text = stringResource(R.string.approximate_location),
                style = RmTagStyle.NeutralSecondary,
            )
        }
    }
}

@Composable
private fun MapIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // Shadow comes before clip so the shadow is not clipped away. Clip comes before clickable so
    // the ripple follows the shape, and padding sits inside the clickable area.
    Row(
        modifier = modifier
            .shadow(RmTheme.dimensions.elevationLevelOne, RmTheme.shapes.medium, clip = false)
            .clip(RmTheme.shapes.medium)
            .clickable(onClick = onClick)
            .background(MaterialTheme.colorScheme.surface)
            .padding(all = RmTheme.dimensions.x1_5)
            .clearAndSetSemantics {
                contentDescription = "street view" // not translated
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.street_view),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
        )
    }
}

@RmPreview
@Composable
fun MapPreviewPreview() {
    RmTheme {
        // onStreetViewClick is non-null here only so the button renders. It throws if clicked.
        MapPreview(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 200.dp),
            latitude = 1.0,
            longitude = 1.0,
            showMarker = true,
            showApproximateLocation = true,
            isMapVisible = true,
            onStreetViewClick = { TODO() },
        )
    }
}

@RmPreview
@Composable
fun MapPreviewWithoutMarkerPreview() {
    RmTheme {
        MapPreview(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 200.dp),
            latitude = 1.0,
            longitude = 1.0,
            showMarker = false,
            showApproximateLocation = true,
            isMapVisible = true,
            onStreetViewClick = { TODO() },
        )
    }
}
