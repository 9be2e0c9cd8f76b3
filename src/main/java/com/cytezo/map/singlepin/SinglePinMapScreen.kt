/*
 * Shows one location as a pin on a Google Map and routes every user action through
 * SinglePinMapViewModel. The public screen collects the model's state and its one-shot commands.
 * State goes down as plain values into SinglePinMapScreenInternal, which lays out the map, an
 * optional approximate-location chip, two map buttons and a view-type bottom sheet. Every
 * interaction goes back up as a SinglePinMapUiEvent. Commands from the model request location
 * permissions, animate the camera, navigate, or show a snackbar that can open app settings, and
 * two separate permission launchers tell the model which flow a permission result belongs to.
 */
package com.cytezo.map.singlepin

import android.Manifest
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import com.cytezo.map.R
import com.cytezo.map.common.isLocationPermissionsGranted
import com.cytezo.map.common.shouldShowSnackbarForAppSettings
import com.cytezo.map.common.MapIconButton
import com.cytezo.routes.Route
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.chip.Chip
import com.cytezo.ui.chip.ChipStyle
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.accentActive
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.android.navigateToAppSettings

/**
 * Used only for the first camera position; later animations keep whatever zoom the user has at
 * that moment.
 */
private const val INITIAL_ZOOM = 17f

@Composable
fun SinglePinMapScreen(
    model: SinglePinMapViewModel = hiltViewModel(),
    onNavigateTo: (route: Route) -> Unit,
    onBack: () -> Unit,
) {
    val dataState by model.state.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Both strings are resolved here during composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine below.
    val permissionsDeniedMessage = stringResource(R.string.map_location_permissions_snackbar_message)
    val permissionsDeniedAction = stringResource(R.string.map_location_permissions_snackbar_action)

    // Remembered without keys, so it holds the coordinates from the first composition; later
    // changes to the state's latitude or longitude do not recentre the camera, which moves only
    // through AnimateToLocation.
    val initialLatLng = remember { LatLng(dataState.latitude, dataState.longitude) }
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(initialLatLng, INITIAL_ZOOM)
    }

    // Result handler for the pin flow: a grant sends LocationPermissionsGranted(false), and a
    // denial sends nothing at all.
    val locationPinPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (isLocationPermissionsGranted(permissions)) {
                model.onUiEvent(
                    SinglePinMapUiEvent.LocationPermissionsGranted(false),
                )
            }
        }
    // Result handler for the button flow: a grant sends LocationPermissionsGranted(true). A denial
    // is reported only when an activity exists and shouldShowSnackbarForAppSettings returns true;
    // otherwise it is silently dropped.
    val locationButtonPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (isLocationPermissionsGranted(permissions)) {
                model.onUiEvent(
                    SinglePinMapUiEvent.LocationPermissionsGranted(true),
                )
            } else if (activity != null && activity.shouldShowSnackbarForAppSettings()) {
                model.onUiEvent(SinglePinMapUiEvent.LocationPermissionsDeniedForButton)
            }
        }

    // Keyed on Unit, so one collector starts when the screen enters composition and is cancelled
    // when it leaves. Commands are handled one after another, so a suspending animation or
    // snackbar delays the commands queued behind it.
    LaunchedEffect(Unit) {
        model.commands.collect { command ->
            when (command) {
                is SinglePinMapCommand.NavigateTo -> onNavigateTo(command.route)
                is SinglePinMapCommand.RequestLocationPermissions -> {
                    // Fine and coarse location are requested together, and
                    // isLocationPermissionsGranted decides from the returned map whether the grant
                    // counts.
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                    // The flag chooses the launcher, and the launcher fixes which event its result
                    // callback sends back, so the model learns which flow the grant came from.
                    if (command.isButtonFlow) {
                        locationButtonPermissionLauncher.launch(permissions)
                    } else {
                        locationPinPermissionLauncher.launch(permissions)
                    }
                }

                is SinglePinMapCommand.AnimateToLocation -> {
                    // Keeps the current zoom rather than INITIAL_ZOOM; for example, if the user
                    // has zoomed out to 12, the camera moves to the new point and stays at 12.
                    val update = CameraUpdateFactory.newLatLngZoom(
                        LatLng(command.latitude, command.longitude),
                        cameraPositionState.position.zoom,
                    )
                    cameraPositionState.animate(update = update)
                }

                is SinglePinMapCommand.ShowPermissionsDeniedSnackbar -> {
                    // Suspends until the snackbar is dismissed or its action is tapped, holding up
                    // any later commands until then.
                    val snackbarResult = snackbarHostState.showSnackbar(
                        message = permissionsDeniedMessage,
                        actionLabel = permissionsDeniedAction,
                        duration = SnackbarDuration.Short,
                    )
                    if (snackbarResult == SnackbarResult.ActionPerformed) {
                        // If no activity is available, tapping the action does nothing.
                        activity?.navigateToAppSettings()
                    }
                }
            }
        }
    }

    // The internal composable gets only values and the onUiEvent callback, which keeps it
    // independent of the view model.
    SinglePinMapScreenInternal(
        title = dataState.title,
        latitude = dataState.latitude,
        longitude = dataState.longitude,
        isApproximateLocation = dataState.isApproximateLocation,
        googleMapType = dataState.googleMapType,
        isMyLocationEnabled = dataState.isMyLocationEnabled,
        selectedViewType = dataState.selectedViewType,
        isViewTypeSheetVisible = dataState.isViewTypeSheetVisible,
        cameraPositionState = cameraPositionState,
        snackbarHostState = snackbarHostState,
        onBack = onBack,
        onUiEvent = model::onUiEvent,
    )
}

@Composable
private fun Map(
    latitude: Double,
    longitude: Double,
    googleMapType: MapType,
    isMyLocationEnabled: Boolean,
    cameraPositionState: CameraPositionState,
    onMapReady: () -> Unit,
) {
    // In inspection mode, such as an IDE preview, a flat coloured box with the pin icon stands in
    // for GoogleMap, and the colour follows the app's dark mode.
    if (LocalInspectionMode.current) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (RmTheme.isAppCurrentlyInDarkMode()) Color(0xFF134A56) else Color(0xFFC3F1D5)),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = R.drawable.ic_pin_selected),
                tint = Color.Unspecified,
                contentDescription = null,
            )
        }
    } else {
        // Remembered without keys, so the marker stays at the first coordinates even if latitude
        // or longitude change later.
        val position = remember {
            LatLng(latitude, longitude)
        }
        val markerState = rememberUpdatedMarkerState(position = position)
        // The built-in my-location button and zoom controls are turned off because the screen
        // draws its own location button.
        val uiSettings = remember {
            MapUiSettings(
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            )
        }
        // Rebuilt only when the map type or the my-location flag changes, so recomposition does
        // not create new properties for the map each time.
        val mapProperties =
            remember(key1 = googleMapType, key2 = isMyLocationEnabled) {
                MapProperties(
                    isBuildingEnabled = true,
                    mapType = googleMapType,
                    isMyLocationEnabled = isMyLocationEnabled,
                )
            }
        // The map's colour scheme follows the app's theme setting.
        val scheme =
            if (RmTheme.isAppCurrentlyInDarkMode()) {
                ComposeMapColorScheme.DARK
            } else {
                ComposeMapColorScheme.LIGHT
            }
        // onMapReady is passed as onMapLoaded, so the MapReady event is sent after the map has
        // loaded, not when the map composable is first created.
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = uiSettings,
            onMapLoaded = onMapReady,
            modifier = Modifier.fillMaxSize(),
            mapColorScheme = scheme,
        ) {
            // The marker's content is drawn from a composable icon; Color.Unspecified keeps the
            // drawable's own colours.
            MarkerComposable(
                state = markerState,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pin_selected),
                    tint = Color.Unspecified,
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
private fun SinglePinMapScreenInternal(
    title: String,
    latitude: Double,
    longitude: Double,
    isApproximateLocation: Boolean,
    googleMapType: MapType,
    isMyLocationEnabled: Boolean,
    selectedViewType: SinglePinViewType,
    isViewTypeSheetVisible: Boolean,
    cameraPositionState: CameraPositionState,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onUiEvent: (SinglePinMapUiEvent) -> Unit,
) {
    // The Scaffold applies window insets that include the IME, and the padding it passes in keeps
    // the map below the top bar.
    Scaffold(
        topBar = {
            RMTopAppBar(
                title = title,
                navigationType = TopAppBarNavigation.Back(onBack),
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
            contentAlignment = Alignment.TopStart,
        ) {
            Map(
                latitude = latitude,
                longitude = longitude,
                googleMapType = googleMapType,
                isMyLocationEnabled = isMyLocationEnabled,
                cameraPositionState = cameraPositionState,
                onMapReady = { onUiEvent(SinglePinMapUiEvent.MapReady) },
            )

            // The chip appears only when the state marks the location as approximate, and it sits
            // over the map's top-start corner.
            if (isApproximateLocation) {
                Chip(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(RmTheme.dimensions.x1),
                    text = stringResource(id = R.string.map_approximate_location),
                    style = ChipStyle.Default,
                )
            }

            // The buttons are stacked at the top-end corner over the map and only send events; the
            // model decides what each click does.
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(RmTheme.dimensions.x0_5),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MapIconButton(
                    modifier = Modifier.padding(top = RmTheme.dimensions.x0_5),
                    icon = R.drawable.ic_location,
                    contentDescription = R.string.map_accessibility_my_location,
                    tint = MaterialTheme.colorScheme.accentActive,
                    onClick = { onUiEvent(SinglePinMapUiEvent.MyLocationButtonClicked) },
                )

                MapIconButton(
                    icon = R.drawable.ic_layers,
                    contentDescription = R.string.map_accessibility_view_type,
                    tint = MaterialTheme.colorScheme.onSurface,
                    onClick = { onUiEvent(SinglePinMapUiEvent.MapViewTypeClicked) },
                )
            }
        }
    }

    // The sheet sits outside the Scaffold. It opens and closes only through
    // isViewTypeSheetVisible, so a dismissal must be reported to the model, or the next state
    // would show the sheet again.
    MapViewTypeBottomSheet(
        isVisible = isViewTypeSheetVisible,
        selectedViewType = selectedViewType,
        onViewTypeSelected = {
            onUiEvent(SinglePinMapUiEvent.ViewTypeSelected(it))
        },
        onDismiss = {
            onUiEvent(SinglePinMapUiEvent.BottomSheetDismissed)
        },
    )
}

@Composable
private fun MapViewTypeBottomSheet(
    isVisible: Boolean,
    selectedViewType: SinglePinViewType,
    onViewTypeSelected: (SinglePinViewType) -> Unit,
    onDismiss: () -> Unit,
) {
    RmModalBottomSheet(
        isVisible = isVisible,
        onDismiss = onDismiss,
    ) {
        SetAppearanceLightStatusBars()

        LazyModalContent(
            title = stringResource(id = R.string.map_modal_title),
            options = SinglePinViewType.entries.map { viewType ->
                val labelRes =
                    when (viewType) {
                        SinglePinViewType.Map -> R.string.map_modal_option_map_view
                        SinglePinViewType.Satellite -> R.string.map_modal_option_satellite_view
                        SinglePinViewType.StreetView -> R.string.map_modal_option_street_view
                    }
                // An option is marked selected only when it equals the current view type; tapping
                // it reports that type, and the model decides whether to close the sheet.
                ModalState.Active.Option(
                    label = stringResource(id = labelRes),
                    selected = viewType == selectedViewType,
                ) {
                    onViewTypeSelected(viewType)
                }
            },
            onClose = onDismiss,
        )
    }
}

@Composable
@RmScreenPreview
fun SinglePinMapScreenPreview() {
    RmTheme {
    }
}
