/*
 * Drives a multi-pin map screen. It collects the view model's state, renders it with a stateless
 * content composable and sends every user action back through onUiEvent. One-off commands from the
 * view model are handled here: permission requests, activity-result launchers, camera animations,
 * external URLs and navigation. One camera position state is created at the top and shared by
 * command handling (animations), the map and the draw-capture overlay, so they all work against
 * the same camera. The permission, filter, sign-in and save-search launchers are registered on
 * every composition, which must happen before any command can launch them.
 */
package com.cytezo.map.multipin.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import com.cytezo.map.R
import com.cytezo.map.common.MapFilterLauncher
import com.cytezo.map.common.MapSaveSearchAlertLauncher
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.common.ui.MapIconButtonGroup
import com.cytezo.map.common.ui.MapViewTypeBottomSheet
import com.cytezo.map.common.ui.isLocationPermissionsGranted
import com.cytezo.map.common.ui.shouldShowSnackbarForAppSettings
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.presentation.MultiPinDialog
import com.cytezo.map.multipin.presentation.MultiPinDialogType
import com.cytezo.map.multipin.presentation.MultiPinMapCommand
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel
import com.cytezo.map.multipin.presentation.MultiPinScreenState
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState
import com.cytezo.map.multipin.presentation.map.SearchHereState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarAction
import com.cytezo.map.multipin.ui.drawnareas.DrawnAreasBottomSheet
import com.cytezo.map.multipin.ui.drawsearch.DrawSearchCaptureOverlay
import com.cytezo.map.multipin.ui.drawsearch.DrawSearchControlsBar
import com.cytezo.map.multipin.ui.drawsearch.DrawStrokeBuffer
import com.cytezo.map.multipin.ui.drawsearch.DrawVertexDragBuffer
import com.cytezo.routes.Route
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.SetNavigationBarIconsForBackground
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.android.navigateToAppSettings
import kotlinx.coroutines.launch

/**
 * Entry composable that wires the view model, the result launchers and command handling to
 * MultiPinMapScreenContent; navigation and back are delegated to the caller through onNavigate and
 * onBack.
 */
@Composable
internal fun MultiPinMapScreen(
    filterLauncher: MapFilterLauncher,
    signInLauncher: SignInLauncher,
    saveSearchAlertLauncher: MapSaveSearchAlertLauncher,
    viewModel: MultiPinMapViewModel = hiltViewModel(),
    onNavigate: (Route) -> Unit,
    onBack: () -> Unit,
) {
    // Lifecycle-aware collection only gathers state while the lifecycle is at least STARTED, so no
    // work is done for a backgrounded screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // rememberSaveable with CameraPositionState.Saver keeps the camera position across
    // configuration changes and process recreation, not just recompositions.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState() }
    // The scope is tied to this composition, so camera animations launched from commands are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Launcher for permission requests the view model starts on its own (isButtonFlow = false);
    // only a grant is reported, and a denial is silently ignored.
    val permissionsLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (permissions.isLocationPermissionsGranted()) {
                viewModel.onUiEvent(MapUiEvent.LocationPermissionsGranted(isButtonFlow = false))
            }
        }

    // Launcher for permission requests started from the location button; a denial is reported only
    // when an activity exists and shouldShowSnackbarForAppSettings says so, otherwise nothing is
    // sent.
    val buttonPermissionsLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val isGranted = permissions.isLocationPermissionsGranted()
            if (isGranted) {
                viewModel.onUiEvent(MapUiEvent.LocationPermissionsGranted(isButtonFlow = true))
            } else if (activity != null && activity.shouldShowSnackbarForAppSettings()) {
                viewModel.onUiEvent(MapUiEvent.LocationPermissionsDeniedForButton)
            }
        }

    // Registers the filter result callback; a null result yields no event, so the current filters
    // stay as they were.
    filterLauncher.launcher { criteria ->
        if (criteria != null) {
            viewModel.onUiEvent(MultiPinMapUiEvent.FiltersUpdated(criteria))
        }
    }

    // Any completed sign-in is reported so the view model can resume the action that required it.
    signInLauncher.launcher(onComplete = {
        viewModel.onUiEvent(MultiPinMapUiEvent.SignedIn)
    })

    // A null result from the save-search alert sends no event, so nothing is saved.
    saveSearchAlertLauncher.launcher { params ->
        if (params != null) {
            viewModel.onUiEvent(MultiPinMapUiEvent.SaveSearchConfirmed(params))
        }
    }

    // Shows state.snackbar, and reports dismissal so the view model can clear it and not show it
    // again on the next state.
    SnackbarHandler(
        snackbarUi = state.snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = {
            viewModel.onUiEvent(MapUiEvent.SnackbarDismissed)
        },
    )

    // ScreenResumed is sent on every resume, including returns from settings, sign-in or filters.
    LifecycleResumeEffect(Unit) {
        viewModel.onUiEvent(MultiPinMapUiEvent.ScreenResumed)
        // The resume effect requires a pause/dispose block; there is nothing to undo here, so it
        // is empty.
        onPauseOrDispose { }
    }

    // Each command from the view model is consumed once here; none of these actions is part of the
    // rendered state.
    CommandHandler(viewModel.commands) { command ->
        when (command) {
            is MultiPinMapCommand.NavigateTo -> onNavigate(command.route)

            is MultiPinMapCommand.OpenExternalUrl ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(command.url)),
                )

            is MultiPinMapCommand.RequestLocationPermissions -> {
                // Fine and coarse location are requested together; the user may grant only one,
                // and isLocationPermissionsGranted decides whether the result counts as granted.
                val permissions =
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                // The command's isButtonFlow picks the launcher, so the result arrives in the
                // callback that matches the flow that asked for it.
                if (command.isButtonFlow) {
                    buttonPermissionsLauncher.launch(
                        permissions,
                    )
                } else {
                    permissionsLauncher.launch(permissions)
                }
            }

            is MultiPinMapCommand.AnimateToLocation ->
                coroutineScope.launch {
                    // Camera animation suspends, so it runs in the composition scope rather than
                    // blocking the command handler.
                    animateToLocation(cameraPositionState, command)
                }

            is MultiPinMapCommand.AnimateToBoundary ->
                coroutineScope.launch {
                    animateToBoundary(cameraPositionState, command)
                }

            is MultiPinMapCommand.NavigateToFilters -> filterLauncher.launch(command.criteriaConfig)
            // Close leaves the screen through the caller's onBack.
            MultiPinMapCommand.Close -> onBack()
            is MultiPinMapCommand.ShowSaveSearchAlert -> saveSearchAlertLauncher.launch(command.criteria)
            is MultiPinMapCommand.ShowSignIn -> signInLauncher.launch(context.getString(command.titleRes), true)
            // With no activity available, the settings request is dropped.
            MultiPinMapCommand.NavigateToSystemSettings -> activity?.navigateToAppSettings()
        }
    }

    // The content receives plain state and a callback, with no view model, which lets the preview
    // below render it directly.
    MultiPinMapScreenContent(
        state = state,
        onEvent = viewModel::onUiEvent,
        snackbarHostState = snackbarHostState,
        cameraPositionState = cameraPositionState,
    )
}

/**
 * Renders either the browsing layout (toolbar, header, carousel, overlays) or the drawing layout
 * (full-bleed map, capture overlay, draw bar) based on state.content, plus the sheets and dialog
 * shared by both.
 */
@Composable
private fun MultiPinMapScreenContent(
    state: MultiPinScreenState,
    onEvent: (MapUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    cameraPositionState: CameraPositionState,
) {
    // Pixel height of the bottom overlay, passed to the map as bottomPaddingPx so map content
    // stays clear of it; starts at 0 until the overlay is measured.
    var mapHeight by remember { mutableIntStateOf(0) }
    // Last visible boundary reported by the map; while it is still null, Search here and the
    // clear-drawn-area confirmation send no boundary event.
    var searchBoundary by remember { mutableStateOf<MapBoundary?>(null) }

    // Stroke and vertex-drag state for draw mode, kept across recompositions.
    val strokeBuffer = remember { DrawStrokeBuffer() }
    // Both buffers are remembered here so the capture overlay that writes them and the map that
    // reads points and the active vertex share one instance.
    val vertexDragBuffer = remember { DrawVertexDragBuffer() }

    // Non-null only in Drawing content; the rest of this function uses it as the draw-mode flag.
    val drawUi = (state.content as? MultiPinScreenState.Content.Drawing)?.draw
    // The back handler is always enabled, so system back always goes to the view model, which
    // chooses between leaving draw mode and closing the screen.
    BackHandler {
        onEvent(MultiPinMapUiEvent.BackPressed)
    }

    // Status-bar appearance over the draw bar follows the app theme.
    if (drawUi != null) {
        // In draw mode the draw bar sits under the status bar, so status bar icons follow the
        // theme: light appearance when the app is not in dark mode.
        SetAppearanceLightStatusBars(isLight = !RmTheme.isAppCurrentlyInDarkMode)
    }

    // Navigation bar icons are tuned to the background behind them: the default surface in draw
    // mode, and primaryFixed in browse mode, matching the Spacer drawn under the content.
    SetNavigationBarIconsForBackground(color = if (drawUi != null) RmTheme.componentColours.surfaces.default.primary else MaterialTheme.colorScheme.primaryFixed)

    Scaffold(
        topBar = {
            when (val content = state.content) {
                is MultiPinScreenState.Content.Browsing ->
                    RMTopAppBar(
                        title = content.toolbar.title,
                        navigation =
                        TopAppBarNavigation.Back(onClick = { onEvent(MultiPinMapUiEvent.BackPressed) }),
                        actions = {
                            MultiPinToolbarSectionActions(
                                toolbarActions = content.toolbar.toolbarActions,
                                onEvent = onEvent,
                            )
                        },
                    )

                is MultiPinScreenState.Content.Drawing -> Unit
            }
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        contentWindowInsets = scaffoldInsetsWithIme(),
    ) { innerPadding ->
        val layoutDirection = LocalLayoutDirection.current
        // In drawMode the Scaffold keeps only horizontal insets so the draw bar can cover the
        // status bar edge-to-edge.
        val contentPadding = PaddingValues(
            start = innerPadding.calculateStartPadding(layoutDirection),
            top = if (drawUi != null) 0.dp else innerPadding.calculateTopPadding(),
            end = innerPadding.calculateEndPadding(layoutDirection),
        )
        // No bottom padding is applied, so the map can extend under the navigation bar; in browse
        // mode the trailing Spacer fills that area instead.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The smart cast on state.content is what lets the toolbar header be read here.
            if (state.content is MultiPinScreenState.Content.Browsing) {
                MultiPinMapHeader(
                    state = state.content.toolbar.header,
                    onEvent = onEvent,
                )
            }
            // weight(1f) gives the map area all the height left after the header and the bottom
            // Spacer.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Map gestures are turned off in draw mode so finger strokes reach the capture
                // overlay instead of panning the map.
                MultiPinGoogleMap(
                    markers = state.content.map.markers,
                    type = state.content.map.selectedViewType,
                    myLocationEnabled = state.content.map.isMyLocationEnabled,
                    zoomToBoundary = state.content.map.zoomToBoundary,
                    cameraPositionState = cameraPositionState,
                    bottomPaddingPx = mapHeight,
                    onUiEvent = onEvent,
                    onBoundaryUpdate = { boundary ->
                        searchBoundary = boundary
                    },
                    gesturesEnabled = drawUi == null,
                    drawnAreaState = state.content.map.drawnArea,
                    drawnAreaPoints = strokeBuffer.points,
                    vertex = vertexDragBuffer.active,
                )
                if (drawUi != null) {
                    // The overlay gets the nodes already placed: the raw points of an open shape,
                    // the vertices of a closed or searched one, and an empty list when no area
                    // exists.
                    val vertices =
                        when (val area = drawUi.area) {
                            is DrawnAreaUiState.Open -> area.points
                            is DrawnAreaUiState.Closed -> area.vertices
                            is DrawnAreaUiState.Searched -> area.vertices
                            DrawnAreaUiState.None -> emptyList()
                        }
                    // Declared after the map inside the same Box, so it draws on top and receives
                    // touches first.
                    DrawSearchCaptureOverlay(
                        state = drawUi.capture,
                        strokeBuffer = strokeBuffer,
                        cameraPositionState = cameraPositionState,
                        onUiEvent = onEvent,
                        placedNodes = vertices,
                        dragBuffer = vertexDragBuffer,
                    )
                }
                if (state.content is MultiPinScreenState.Content.Browsing) {
                    Column(
                        modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        state.content.map.messageBanner?.let { banner ->
                            MultiPinMapMessageBanner(
                                state = banner,
                                onAction = { cta ->
                                    onEvent(cta.uiEvent)
                                },
                                onSecondaryAction = { onEvent(MultiPinMapUiEvent.MessageBannerDismissed) },
                                modifier = Modifier.padding(top = RmTheme.dimensions.x2),
                            )
                        }
                        // The click is ignored if the map has not reported a boundary yet.
                        MultiPinSearchHere(
                            visible = state.content.map.searchHere == SearchHereState.Shown,
                            onClick = {
                                searchBoundary?.let { boundary ->
                                    onEvent(MultiPinMapUiEvent.SearchHereClicked(boundary))
                                }
                            },
                            modifier = Modifier.padding(top = RmTheme.dimensions.x0_5),
                        )
                    }
                    Column(
                        modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        MapIconButtonGroup(
                            list = state.content.map.overlayActions,
                            onEvent = onEvent,
                            modifier =
                            Modifier
                                .align(Alignment.End)
                                .padding(
                                    end = RmTheme.dimensions.x2,
                                    bottom = RmTheme.dimensions.x2,
                                ),
                        )
                        // Measures the carousel plus navigation column so the map padding tracks
                        // it; for example, a 600 px tall column makes bottomPaddingPx 600. The
                        // icon group above is not included.
                        Column(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .onSizeChanged {
                                    mapHeight = it.height
                                },
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Carousel is only displayed when the carousel has properties
                            if (state.content.carousel.carousel.items
                                    .isNotEmpty()
                            ) {
                                MultiPinPropertyCarousel(
                                    modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = RmTheme.dimensions.x1),
                                    state = state.content.carousel.carousel,
                                    onUiEvent = onEvent,
                                )
                            }
                            MultiPinMapNavigation(
                                showNavigation = state.content.carousel.isNavVisible,
                                onEvent = onEvent,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                } else if (state.content is MultiPinScreenState.Content.Drawing) {
                    // Runs once each time the drawing branch enters composition, resetting the
                    // browse-mode height before the icon group below measures itself.
                    remember { mapHeight = 0 }
                    DrawSearchControlsBar(
                        state = state.content.draw,
                        onEvent = onEvent,
                        modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding(),
                    )
                    // onSizeChanged comes before the navigation-bar and end/bottom padding in the
                    // chain, so the measured height includes both and the map is padded clear of
                    // them.
                    MapIconButtonGroup(
                        list = state.content.map.overlayActions,
                        onEvent = onEvent,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .onSizeChanged { mapHeight = it.height }
                            .navigationBarsPadding()
                            .padding(end = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x2),
                    )
                }
            }
            // Fills the navigation-bar inset area below the content with primaryFixed, the same
            // colour used for the navigation bar icons above.
            if (state.content is MultiPinScreenState.Content.Browsing) {
                // Cover the padding created by the nav bar insets
                Spacer(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                        .background(MaterialTheme.colorScheme.primaryFixed),
                )
            }
        }
    }

    // The view-type sheet is available in both modes and offers only Map and Satellite.
    MapViewTypeBottomSheet(
        isVisible = state.content.map.isViewTypeSheetVisible,
        viewTypes = listOf(MapViewType.Map, MapViewType.Satellite),
        selectedType = state.content.map.selectedViewType,
        onEvent = onEvent,
    )

    // The favourites filter lives in the browse toolbar state, so the sheet exists only in browse
    // mode.
    if (state.content is MultiPinScreenState.Content.Browsing) {
        FavouritesFilterBottomSheet(
            state = state.content.toolbar.favouritesFilter,
            onEvent = onEvent,
        )
    }

    DrawnAreasBottomSheet(state = state.content.map.drawnAreasSheet, onEvent = onEvent)

    // The smart cast on state.dialog lets the callbacks read the dialog's type and config.
    if (state.dialog is MultiPinDialog.Active) {
        RmAlertDialog(
            config = state.dialog.config,
            doOnPositiveAction = { checked ->
                if (state.dialog.type == MultiPinDialogType.ClearDrawnArea) {
                    // Confirming ClearDrawnArea first sends the current boundary, and only when
                    // one is known, then the generic DialogConfirmed event, which is sent for
                    // every dialog type.
                    searchBoundary?.let { boundary ->
                        onEvent(MultiPinMapUiEvent.ClearDrawnAreaConfirmed(boundary))
                    }
                }
                onEvent(MultiPinMapUiEvent.DialogConfirmed(state.dialog.type, checked))
            },
            doOnNegativeAction = { onEvent(MultiPinMapUiEvent.DialogDismissed) },
            onDismiss = { onEvent(MultiPinMapUiEvent.DialogDismissed) },
        )
    }
}

/**
 * Renders the toolbar icons in list order; every click forwards the action's own uiEvent.
 */
@Composable
private fun MultiPinToolbarSectionActions(
    toolbarActions: List<MultiPinToolbarAction>,
    onEvent: (MapUiEvent) -> Unit,
) {
    toolbarActions.forEach { action ->
        when (action) {
            is MultiPinToolbarAction.Filters -> {
                Box(contentAlignment = Alignment.TopStart) {
                    IconButton(
                        onClick = { onEvent(action.uiEvent) },
                        modifier = Modifier.align(Alignment.Center),
                    ) {
                        // The filter count is folded into the icon's content description; for
                        // example, 0 gives the "none" string, and 3 gives the plural form built
                        // with 3.
                        val badgeDescription =
                            if (action.filterCount == 0) {
                                stringResource(R.string.map_filters_none_content_description)
                            } else {
                                pluralStringResource(
                                    id = R.plurals.map_filters_badge_content_description,
                                    count = action.filterCount,
                                    action.filterCount,
                                )
                            }
                        Icon(
                            painter = painterResource(com.cytezo.ui.R.drawable.ic_filters),
                            contentDescription =
                            stringResource(
                                R.string.map_filters,
                                badgeDescription,
                            ),
                            tint = MaterialTheme.colorScheme.onPrimaryFixed,
                        )
                    }
                    // The badge shows only for a positive count and has its semantics cleared, so
                    // screen readers hear the count once, through the icon description.
                    if (action.filterCount > 0) {
                        Badge(
                            modifier =
                            Modifier
                                .clearAndSetSemantics { }
                                .align(Alignment.TopEnd)
                                .padding(top = 6.dp, end = 4.dp),
                            containerColor = MaterialTheme.colorScheme.textLinks,
                        ) {
                            Text(
                                text = action.filterCount.toString(),
                                color = MaterialTheme.colorScheme.surface,
                                style =
                                RmTheme.typography.extraSmallCopyMedium.copy(
                                    lineHeight = 16.sp,
                                ),
                            )
                        }
                    }
                }
            }

            is MultiPinToolbarAction.SaveSearch ->
                IconButton(
                    onClick = { onEvent(action.uiEvent) },
                ) {
                    Icon(
                        painter = painterResource(com.cytezo.ui.R.drawable.ic_bookmark_add),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimaryFixed,
                    )
                }

            is MultiPinToolbarAction.UnsaveSearch ->
                IconButton(
                    onClick = { onEvent(action.uiEvent) },
                ) {
                    Icon(
                        painter = painterResource(com.cytezo.ui.R.drawable.ic_bookmark_filled),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimaryFixed,
                    )
                }
        }
    }
}

/**
 * Preview rendering the content for each provided state, with a no-op event callback and fresh
 * snackbar and camera states.
 */
@RmScreenPreview
@Composable
internal fun MultiPinMapScreenPreview(
    @PreviewParameter(MultiPinMapScreenPreviewParameterProvider::class)
    state: MultiPinScreenState,
) {
    RmTheme {
        MultiPinMapScreenContent(
            state = state,
            onEvent = {},
            snackbarHostState = remember { SnackbarHostState() },
            cameraPositionState = rememberCameraPositionState(),
        )
    }
}
