/*
 * Shows one location pin on a Google Map, together with a top bar, an optional
 * approximate-location tag, overlay buttons and a map-type sheet. SinglePinMapScreen collects
 * state and one-shot commands from the view model, and owns the camera state and the permission
 * launchers. It passes these down to the stateless SinglePinMapScreenInternal, which renders Map.
 * User actions go back up as SinglePinMapUiEvent values through onUiEvent to model.onUiEvent. The
 * view model answers with new state or with commands such as permission requests, navigation or
 * camera animations, which the command handler carries out.
 */
package com.cytezo.map.singlepin.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.cytezo.map.R
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapOverlayAction
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.SinglePinMapUiEvent
import com.cytezo.map.common.presentation.SinglePinMarkerUiEvent
import com.cytezo.map.common.ui.MapIconButtonGroup
import com.cytezo.map.common.ui.MapViewTypeBottomSheet
import com.cytezo.map.common.ui.isLocationPermissionsGranted
import com.cytezo.map.common.ui.rememberDrawableBitmapDescriptor
import com.cytezo.map.common.ui.shouldShowSnackbarForAppSettings
import com.cytezo.map.singlepin.presentation.SinglePinMapCommand.AnimateToLocation
import com.cytezo.map.singlepin.presentation.SinglePinMapCommand.NavigateTo
import com.cytezo.map.singlepin.presentation.SinglePinMapCommand.NavigateToSystemSettings
import com.cytezo.map.singlepin.presentation.SinglePinMapCommand.RequestLocationPermissions
import com.cytezo.map.singlepin.presentation.SinglePinMapUiState
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel
import com.cytezo.routes.Route
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.android.navigateToAppSettings
import kotlinx.coroutines.launch

/**
 * Connects the view model to the UI: state flows down, commands are executed here, and permission
 * results are turned back into events.
 */
@Composable
internal fun SinglePinMapScreen(
    model: SinglePinMapViewModel = hiltViewModel(),
    onNavigate: (Route) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsStateWithLifecycle()
    val activity = (LocalActivity.current as? Activity)
    val snackbarHostState = remember { SnackbarHostState() }

    // Captured once from the first state, so the starting camera centre does not follow later
    // changes to state.latitude and state.longitude.
    val initialLatLng = remember { LatLng(state.latitude, state.longitude) }
    // Saved with CameraPositionState.Saver, so after recreation the user's pan and zoom are
    // restored; the initializer, at zoom 17, runs only when nothing was saved.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(initialLatLng, 17f)
        }
    }
    val scope = rememberCoroutineScope()

    // Both launchers use the same contract. They differ only in the isButtonFlow flag they report
    // and in whether a denial produces an event.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions.isLocationPermissionsGranted()) {
            model.onUiEvent(MapUiEvent.LocationPermissionsGranted(isButtonFlow = false))
        }
    }
    val settingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions.isLocationPermissionsGranted()) {
            model.onUiEvent(MapUiEvent.LocationPermissionsGranted(isButtonFlow = true))
        } else if (activity != null && activity.shouldShowSnackbarForAppSettings()) {
            model.onUiEvent(MapUiEvent.LocationPermissionsDeniedForButton)
        }
    }

    com.cytezo.ui.snackbar.SnackbarHandler(state.snackbar, snackbarHostState, onDismissed = {
        model.onUiEvent(MapUiEvent.SnackbarDismissed)
    })

    com.cytezo.ui.layout.CommandHandler(model.commands) { command ->
        when (command) {
            is NavigateTo -> onNavigate(command.route)
            // When there is no Activity in the composition, this command does nothing.
            NavigateToSystemSettings -> activity?.navigateToAppSettings()
            is RequestLocationPermissions -> {
                val permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                // The launcher is chosen by the command's flag, so the result comes back to the
                // callback that reports the same isButtonFlow value.
                if (command.isButtonFlow) {
                    settingsLauncher.launch(permissions)
                } else {
                    locationPermissionLauncher.launch(permissions)
                }
            }
            is AnimateToLocation -> scope.launch {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(command.latitude, command.longitude),
                        cameraPositionState.position.zoom,
                    ),
                )
            }
        }
    }

    SinglePinMapScreenInternal(
        state = state,
        cameraPositionState = cameraPositionState,
        snackbarHostState = snackbarHostState,
        onBack = onBack,
        onUiEvent = model::onUiEvent,
    )
}

/**
 * Stateless layout driven entirely by state. Every interaction is passed to onUiEvent, which makes
 * the layout usable in previews with a fake state.
 */
@Composable
@Suppress("LambdaParameterInRestartableEffect")
internal fun SinglePinMapScreenInternal(
    state: SinglePinMapUiState,
    cameraPositionState: CameraPositionState,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onUiEvent: (SinglePinMapUiEvent) -> Unit,
) {
    // While a marker is selected, the button group slides up by the x7 dimension (a negative y
    // offset); otherwise it rests at 0. The animation lasts 400 ms in both directions.
    val bottomOffset by animateDpAsState(
        targetValue = if (state.isMarkerSelected) -RmTheme.dimensions.x7 else 0.dp,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 0,
            easing = EaseInOutCubic,
        ),
        label = "mapIconButtonGroupSlide",
    )
    Scaffold(
        topBar = {
            RMTopAppBar(
                title = state.title,
                navigation = TopAppBarNavigation.Back(onBack),
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        contentWindowInsets = scaffoldInsetsWithIme(),
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            Map(
                latitude = state.latitude,
                longitude = state.longitude,
                googleMapType = state.googleMapType,
                isMyLocationEnabled = state.isMyLocationEnabled,
                cameraPositionState = cameraPositionState,
                onMapReady = { onUiEvent(MapUiEvent.MapReady) },
                onMarkerSelected = { onUiEvent(SinglePinMarkerUiEvent.MarkerSelected) },
                onMarkerDeselected = { onUiEvent(SinglePinMarkerUiEvent.MarkerDeselected) },
            )
            // Shown at the top start corner only while the state marks the location as
            // approximate.
            if (state.isApproximateLocation) {
                RmTag(
                    text = stringResource(R.string.map_approximate_location),
                    style = RmTagStyle.NeutralSecondary,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(RmTheme.dimensions.x1),
                )
            }
            // Offset is applied before padding, so the whole padded group moves with bottomOffset.
            // The group's events are forwarded unchanged to onUiEvent.
            MapIconButtonGroup(
                list = listOf(MapOverlayAction.ViewType, MapOverlayAction.MyLocation()),
                onEvent = onUiEvent,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(y = bottomOffset)
                    .padding(RmTheme.dimensions.x2),
            )
        }
    }
    // Placed outside the Scaffold and shown or hidden purely from isViewTypeSheetVisible. Every
    // MapViewType entry is offered.
    MapViewTypeBottomSheet(
        isVisible = state.isViewTypeSheetVisible,
        viewTypes = MapViewType.entries,
        selectedType = state.selectedViewType,
        onEvent = onUiEvent,
    )
}

/**
 * Renders the map with one marker and reports map readiness, marker taps and taps elsewhere on the
 * map through the callbacks.
 */
@Composable
@Suppress("LambdaParameterInRestartableEffect")
private fun Map(
    latitude: Double,
    longitude: Double,
    googleMapType: MapType,
    isMyLocationEnabled: Boolean,
    cameraPositionState: CameraPositionState,
    onMapReady: () -> Unit,
    onMarkerSelected: () -> Unit,
    onMarkerDeselected: () -> Unit,
) {
    // In inspection mode a themed colour box with the pin icon stands in for the map, and the
    // early return skips all map setup below.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (RmTheme.isAppCurrentlyInDarkMode) Color(0xFF134A56) else Color(0xFFC3F1D5)),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_pin_selected),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
        return
    }

    // Remembered without keys, so the marker stays at the first latitude and longitude even if
    // later calls pass different values.
    val position = remember { LatLng(latitude, longitude) }

    val markerState = rememberUpdatedMarkerState(position = position)
    // The map listeners outlive recompositions, so they read these holders to always call the
    // latest callbacks instead of the ones captured first.
    val currentOnMarkerSelected by rememberUpdatedState(onMarkerSelected)
    val currentOnMarkerDeselected by rememberUpdatedState(onMarkerDeselected)
    val uiSettings = remember {
        MapUiSettings(
            myLocationButtonEnabled = false,
            zoomControlsEnabled = false,
        )
    }
    // Rebuilt only when the map type or the my-location flag changes, which avoids handing the map
    // a new properties object on every recomposition.
    val mapProperties = remember(googleMapType, isMyLocationEnabled) {
        MapProperties(
            isBuildingEnabled = true,
            isMyLocationEnabled = isMyLocationEnabled,
            mapType = googleMapType,
        )
    }
    // Chosen on every recomposition, so the map follows the app's current dark-mode setting.
    val mapColorScheme = if (RmTheme.isAppCurrentlyInDarkMode) {
        ComposeMapColorScheme.DARK
    } else {
        ComposeMapColorScheme.LIGHT
    }

    GoogleMap(
        modifier = Modifier.Companion.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapLoaded = onMapReady,
        mapColorScheme = mapColorScheme,
    ) {
        // Keyed on Unit, so the click listener is installed once per map. Any tap on the map
        // outside the marker reports a deselection.
        MapEffect(Unit) { map ->
            map.setOnMapClickListener { currentOnMarkerDeselected() }
        }
        val markerIcon = rememberDrawableBitmapDescriptor(R.drawable.ic_pin_selected)
        // Returning false from onClick keeps the map's default marker-click handling in addition
        // to reporting the selection.
        Marker(
            state = markerState,
            icon = markerIcon,
            onClick = {
                currentOnMarkerSelected()
                false
            },
        )
    }
}

@RmScreenPreview
@Composable
fun SinglePinMapScreenPreview() {
    RmTheme {
    }
}
