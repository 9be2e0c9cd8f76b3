/*
 * Draws the multi-pin map screen and connects it to MultiPinMapViewModel. The public composable
 * collects UI state and handles one-off commands: back, navigation, snackbars, camera moves and
 * two kinds of location permission request. It also turns results from the filter, sign-in and
 * save-search launchers into MultiPinMapUiEvent values. The private content composable is
 * stateless: it lays out the toolbar, header, map, overlay buttons, carousel, bottom navigation,
 * dialog and view-type sheet from MultiPinMapUiState. It sends every interaction except the back
 * arrow back through a single onUiEvent callback.
 */
package com.cytezo.map.multipin

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraPositionState
import com.cytezo.map.R
import com.cytezo.map.common.MapFilterLauncher
import com.cytezo.map.common.MapIconButton
import com.cytezo.map.common.MapSaveSearchAlertLauncher
import com.cytezo.map.common.MapSignInLauncher
import com.cytezo.map.common.isLocationPermissionsGranted
import com.cytezo.map.common.shouldShowSnackbarForAppSettings
import com.cytezo.map.multipin.domain.MapBoundary
import com.cytezo.map.multipin.domain.MultiPinToolbarAction
import com.cytezo.routes.Route
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.accentActive
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Holds everything tied to the Activity and lifecycle (permission launchers, snackbar host, camera
 * state, result launchers), so MultiPinMapScreenContent needs only plain state and one event
 * callback.
 */
@Composable
fun MultiPinMapScreen(
    mapFilterLauncher: MapFilterLauncher,
    mapSignInLauncher: MapSignInLauncher,
    mapSaveSearchAlertLauncher: MapSaveSearchAlertLauncher,
    viewModel: MultiPinMapViewModel = hiltViewModel(),
    onNavigateTo: (Route) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not applied
    // while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This can be null, so the denial branch of the button launcher checks for it before asking
    // whether to offer the app-settings snackbar.
    val activity = LocalActivity.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The Saver keeps the camera position across configuration changes and saved-state
    // restoration, so the map does not jump back to its default position.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }

    // Handles requests made for the pin (RequestPinLocationPermissions). A grant reports
    // movePinToUserLocation = false, and a denial sends no event at all.
    val locationPinPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isLocationPermissionsGranted()) {
                viewModel.onUiEvent(MultiPinMapUiEvent.LocationPermissionsGranted(movePinToUserLocation = false))
            }
        }

    // Handles requests made for the my-location button (RequestLocationPermissions). Unlike the
    // pin launcher, a grant reports movePinToUserLocation = true, and some denials are reported
    // too.
    val locationButtonPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.isLocationPermissionsGranted() -> {
                    viewModel.onUiEvent(MultiPinMapUiEvent.LocationPermissionsGranted(movePinToUserLocation = true))
                }
                // A denial is reported only when the activity exists and
                // shouldShowSnackbarForAppSettings returns true; otherwise the when has no
                // matching branch and nothing is sent.
                activity != null && activity.shouldShowSnackbarForAppSettings() -> {
                    viewModel.onUiEvent(MultiPinMapUiEvent.LocationPermissionsDeniedForButton)
                }
            }
        }

    // A null criteria result is dropped, so FiltersUpdated is sent only when the filter screen
    // returns criteria.
    mapFilterLauncher.launcher { criteria ->
        criteria?.let { viewModel.onUiEvent(MultiPinMapUiEvent.FiltersUpdated(it)) }
    }

    // The callback carries no result, so SignedInForSaveSearch is sent whenever MapSignInLauncher
    // invokes it.
    mapSignInLauncher.launcher {
        viewModel.onUiEvent(MultiPinMapUiEvent.SignedInForSaveSearch)
    }

    mapSaveSearchAlertLauncher.launcher { result ->
        result?.let { viewModel.onUiEvent(MultiPinMapUiEvent.SaveSearchConfirmed(it)) }
    }

    // onResume runs on every resume, and onPause runs on every pause or when the effect leaves
    // composition, so each onResume call is matched by one onPause call.
    LifecycleResumeEffect(Unit) {
        viewModel.onResume()
        onPauseOrDispose { viewModel.onPause() }
    }

    // Keyed on Unit, the collector starts once and lives while the screen is composed. Commands
    // are handled one at a time, and showSnackbar suspends until the snackbar is dismissed, so
    // later commands wait behind a visible snackbar.
    LaunchedEffect(Unit) {
        viewModel.commands.collect { command ->
            when (command) {
                is MultiPinMapCommand.Back -> onBack()
                is MultiPinMapCommand.NavigateTo -> onNavigateTo(command.route)
                is MultiPinMapCommand.ShowSnackbar ->
                    snackbarHostState.showSnackbar(message = command.message)
                is MultiPinMapCommand.MoveCamera ->
                    cameraPositionState.position = command.position
                is MultiPinMapCommand.RequestLocationPermissions ->
                    locationButtonPermissionLauncher.launch(command.permissions)
                is MultiPinMapCommand.RequestPinLocationPermissions ->
                    locationPinPermissionLauncher.launch(command.permissions)
            }
        }
    }

    // The method reference passes every event straight to the view model; only onBack bypasses it.
    MultiPinMapScreenContent(
        state = state,
        snackbarHostState = snackbarHostState,
        cameraPositionState = cameraPositionState,
        onBack = onBack,
        onUiEvent = viewModel::onUiEvent,
    )
}

/**
 * Draws one icon button per action, in the order the view model lists them, and each button sends
 * its matching event.
 */
@Composable
private fun MultiPinToolbarActions(
    actions: List<MultiPinToolbarAction>,
    onUiEvent: (MultiPinMapUiEvent) -> Unit,
) {
    actions.forEach { action ->
        when (action) {
            is MultiPinToolbarAction.Filters -> {
                // The TopStart box lets the icon button centre itself while the badge is pinned to
                // the top-end corner, overlapping the button.
                Box(contentAlignment = Alignment.TopStart) {
                    IconButton(
                        modifier = Modifier.align(Alignment.Center),
                        content = { FilterIcon() },
                        onClick = { onUiEvent(MultiPinMapUiEvent.FiltersClicked) },
                    )
                    // The badge appears only for a positive count. For example, filterCount = 3
                    // shows "3", while 0 shows only the plain icon.
                    if (action.filterCount > 0) {
                        // clearAndSetSemantics with an empty block removes the badge from the
                        // accessibility tree, so screen readers do not announce the number as a
                        // separate element.
                        Badge(
                            modifier = Modifier
                                .clearAndSetSemantics {}
                                .align(Alignment.TopEnd)
                                .padding(start = 0.dp, top = 6.dp, end = 4.dp, bottom = 0.dp),
                            containerColor = MaterialTheme.colorScheme.textLinks,
                        ) {
                            Text(
                                text = action.filterCount.toString(),
                                style = RmTheme.typography.extraSmallCopyMedium.copy(lineHeight = 16.sp),
                                color = MaterialTheme.colorScheme.surface,
                            )
                        }
                    }
                }
            }
            // SaveSearch and UnsaveSearch are matched as single objects with no data. Whether both
            // appear together depends only on the list the view model supplies.
            MultiPinToolbarAction.SaveSearch -> {
                IconButton(
                    content = { SaveSearchIcon() },
                    onClick = { onUiEvent(MultiPinMapUiEvent.SaveSearchClicked) },
                )
            }

            MultiPinToolbarAction.UnsaveSearch -> {
                IconButton(
                    content = { UnsaveSearchIcon() },
                    onClick = { onUiEvent(MultiPinMapUiEvent.UnsaveSearchClicked) },
                )
            }
        }
    }
}

/**
 * Stateless layout: every value comes from state or the two hoisted state holders, and user
 * actions leave through onUiEvent, apart from the back arrow, which calls onBack.
 */
@Composable
private fun MultiPinMapScreenContent(
    state: MultiPinMapUiState,
    snackbarHostState: SnackbarHostState,
    cameraPositionState: CameraPositionState,
    onBack: () -> Unit,
    onUiEvent: (MultiPinMapUiEvent) -> Unit,
) {
    // Height of the bottom carousel/navigation area, handed to the map
    var bottomContentHeight by remember { mutableIntStateOf(0) }
    // Holds the last boundary reported by the map, kept locally rather than sent as an event on
    // each camera change. It is null until the map first reports one.
    var visibleBoundary by remember { mutableStateOf<MapBoundary?>(null) }

    Scaffold(
        topBar = {
            RMTopAppBar(
                title = state.title,
                navigation = TopAppBarNavigation.Back(onBack = onBack),
                actions = { MultiPinToolbarActions(state.toolbarActions, onUiEvent) },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        contentWindowInsets = scaffoldInsetsWithIme(),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header's view-results action is reported as LoadMoreClicked.
            MultiPinMapHeader(
                state = state.header,
                onViewResultsClicked = { onUiEvent(MultiPinMapUiEvent.LoadMoreClicked) },
            )
            // weight(1f) gives this box all the height left below the header. Its children stack
            // in declaration order, so later ones draw over the map.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // bottomPaddingPx receives the pixel height measured from the bottom column below.
                // It starts at 0 and is updated after the first measure, so the map's bottom
                // padding tracks the carousel appearing or disappearing.
                MultiPinGoogleMap(
                    markers = state.markers,
                    viewType = state.selectedViewType,
                    isMyLocationEnabled = state.isMyLocationEnabled,
                    zoomToBoundary = state.zoomToBoundary,
                    cameraPositionState = cameraPositionState,
                    bottomPaddingPx = bottomContentHeight,
                    onMapReady = { onUiEvent(MultiPinMapUiEvent.MapReady) },
                    onCameraMovedByGesture = { onUiEvent(MultiPinMapUiEvent.CameraMovedByGesture) },
                    onMarkerClick = { markerId ->
                        onUiEvent(MultiPinMapUiEvent.MarkerClicked(markerId))
                    },
                    onBoundaryChanged = { boundary ->
                        visibleBoundary = boundary
                    },
                )
                // The button is shown only when both flags are true. A click before any boundary
                // has been reported does nothing, because visibleBoundary is still null.
                MultiPinSearchHere(
                    visible = state.isSearchHereEnabled && state.hasInteractedWithMap,
                    onClick = {
                        visibleBoundary?.let {
                            onUiEvent(MultiPinMapUiEvent.SearchHereClicked(it))
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = RmTheme.dimensions.x0_5),
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(RmTheme.dimensions.x0_5),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This always sends MyLocationButtonClicked. If the view model answers with
                    // RequestLocationPermissions, the result comes back through
                    // locationButtonPermissionLauncher.
                    MapIconButton(
                        modifier = Modifier.padding(top = RmTheme.dimensions.x0_5),
                        icon = R.drawable.ic_location,
                        contentDescription = R.string.map_accessibility_my_location,
                        tint = MaterialTheme.colorScheme.accentActive,
                        onClick = { onUiEvent(MultiPinMapUiEvent.MyLocationButtonClicked) },
                    )
                    MapIconButton(
                        icon = R.drawable.ic_layers,
                        contentDescription = R.string.map_accessibility_view_type,
                        tint = MaterialTheme.colorScheme.onSurface,
                        onClick = { onUiEvent(MultiPinMapUiEvent.MapViewTypeClicked) },
                    )
                }
                // Declared after the map and the buttons, so the full-size loading view covers
                // them whenever isLoading is true.
                if (state.isLoading) {
                    LoadingScreen(modifier = Modifier.fillMaxSize())
                }
                // onSizeChanged writes each new measured height into bottomContentHeight, which
                // recomposes MultiPinGoogleMap with the new bottom padding.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .onSizeChanged { bottomContentHeight = it.height },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With no properties the carousel is skipped, so the column holds only the
                    // navigation and its measured height shrinks.
                    if (state.carousel.properties.isNotEmpty()) {
                        MultiPinPropertyCarousel(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = RmTheme.dimensions.x1),
                            carousel = state.carousel,
                            onScrolled = { onUiEvent(MultiPinMapUiEvent.CarouselScrolled(it)) },
                            onItemClicked = { onUiEvent(MultiPinMapUiEvent.CarouselItemClicked(it)) },
                            onEndOfListReached = { onUiEvent(MultiPinMapUiEvent.EndOfListReached) },
                        )
                    }
                    // The navigation is always present, so the bottom column keeps a height even
                    // when the carousel is hidden.
                    MultiPinMapNavigation(
                        modifier = Modifier.fillMaxWidth(),
                        navView = state.navView,
                        onListSelected = { onUiEvent(MultiPinMapUiEvent.ListSelected) },
                        onGallerySelected = { onUiEvent(MultiPinMapUiEvent.GallerySelected) },
                    )
                }
            }
        }
    }
    // Drawn outside the Scaffold whenever state.dialog is non-null. The dialog itself is passed
    // back on confirm, and both cancel and outside dismissal send the same DialogDismissed event.
    state.dialog?.let { dialog ->
        RmAlertDialog(
            config = dialog.config,
            onConfirm = { onUiEvent(MultiPinMapUiEvent.DialogConfirmed(dialog, it)) },
            onCancel = { onUiEvent(MultiPinMapUiEvent.DialogDismissed) },
            onDismissRequest = { onUiEvent(MultiPinMapUiEvent.DialogDismissed) },
        )
    }
    // Always composed; whether it shows is controlled by isViewTypeSheetVisible through the
    // visible flag of RmModalBottomSheet.
    MapViewTypeBottomSheet(
        visible = state.isViewTypeSheetVisible,
        type = state.selectedViewType,
        onSelected = { onUiEvent(MultiPinMapUiEvent.ViewTypeSelected(it)) },
        onDismiss = { onUiEvent(MultiPinMapUiEvent.BottomSheetDismissed) },
    )
}

/**
 * Lists one option per MultiPinViewType entry, marks the option equal to type as selected, and
 * reports a tap through onSelected.
 */
@Composable
private fun MapViewTypeBottomSheet(
    visible: Boolean,
    type: MultiPinViewType,
    onSelected: (MultiPinViewType) -> Unit,
    onDismiss: () -> Unit,
) {
    RmModalBottomSheet(
        visible = visible,
        onDismiss = onDismiss,
    ) {
        // SetAppearanceLightStatusBars is called inside the sheet content, so it is composed only
        // while that content is.
        SetAppearanceLightStatusBars()
        LazyModalContent(
            title = stringResource(R.string.map_modal_title),
            options = MultiPinViewType.entries.map { option ->
                ModalState.Active.Option(
                    label = when (option) {
                        MultiPinViewType.Map -> stringResource(R.string.map_modal_option_map_view)
                        MultiPinViewType.Satellite -> stringResource(R.string.map_modal_option_satellite_view)
                    },
                    selected = option == type,
                    onClick = { onSelected(option) },
                )
            },
            onDismiss = onDismiss,
        )
    }
}
