/*
 * Drives the multi-pin property map screen. Each UI event is routed through onUiEvent to a handler
 * that edits one MutableStateFlow of MultiPinModel, and collectors started in init turn every
 * model value into screen state and keep the drawn-areas sheet in the SavedStateHandle. Domain
 * results arrive from the use case's state and dismissible-error flows and are merged into the
 * model. One-off effects such as navigation, camera moves and permission requests go out as
 * MultiPinMapCommand values through emitCommand. The model is either Browsing, where selection,
 * paging, filters and saved searches apply, or Drawing, where the area moves through None,
 * Capturing, Placing and Closed until it becomes Searched, and many handlers quietly do nothing in
 * the other mode.
 */
package com.cytezo.map.multipin.presentation

import androidx.lifecycle.SavedStateHandle
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.MapActivity
import com.cytezo.map.MapType
import com.cytezo.map.R
import com.cytezo.map.common.MapNavigator
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.drawnarea.domain.DrawnAreasUseCase
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.map.multipin.domain.model.MultiPinMapProperty
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.model.MultiPinNavigation
import com.cytezo.map.multipin.domain.model.MultiPinSearchStatus
import com.cytezo.map.multipin.domain.tracking.MultiPinMapTracker
import com.cytezo.map.multipin.domain.tracking.MultiPinMapTrackerFactory
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCaseFactory
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreaRowUiState
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiMapper
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchArea
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool
import com.cytezo.map.multipin.presentation.drawsearch.boundingBox
import com.cytezo.map.multipin.presentation.drawsearch.canClose
import com.cytezo.map.multipin.presentation.drawsearch.outerBoundary
import com.cytezo.map.multipin.presentation.drawsearch.simplify
import com.cytezo.map.multipin.presentation.drawsearch.simplifyToleranceMetres
import com.cytezo.map.multipin.presentation.map.SearchHereManager
import com.cytezo.map.multipin.presentation.map.SearchHereState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiMapper
import com.cytezo.routes.Route
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.location.CurrentLocationUseCase
import com.cytezo.utility.location.LocationError
import com.cytezo.utility.location.LocationPermissionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private const val DRAWN_AREAS_SHEET_KEY = "DRAWN_AREAS_SHEET_KEY"

/**
 * The MultiPin map type fixes the tracker, use case and search-here manager created below. The
 * first screen state is mapped from a default MultiPinModel before init builds the real model.
 */
internal class MultiPinMapViewModel(
    private val mapType: MapType.MultiPin,
    private val navigator: MapNavigator,
    private val authContext: AuthContext,
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val locationPermissionsUseCase: LocationPermissionsUseCase,
    private val stringRes: StringResolver,
    val screenMapper: MultiPinScreenMapper,
    val dialogMapper: MultiPinDialogMapper,
    private val toolbarMapper: MultiPinToolbarSectionUiMapper,
    private val drawnAreasUseCase: DrawnAreasUseCase,
    private val drawnAreasSheetUiMapper: DrawnAreasSheetUiMapper,
    val savedStateHandle: SavedStateHandle,
    trackerFactory: MultiPinMapTrackerFactory,
    useCaseFactory: MultiPinMapUseCaseFactory,
    searchHereManagerFactory: SearchHereManager.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<MultiPinScreenState, MultiPinMapCommand>(
        initialState = screenMapper.map(MultiPinModel()),
        dispatchers = dispatchers,
    ) {
    /**
     * Created before the use case because the use case factory takes it, so the use case and this
     * view model report to the same tracker.
     */
    private val tracker: MultiPinMapTracker = trackerFactory.create(mapType)
    val useCase: MultiPinMapUseCase = useCaseFactory.create(mapType, tracker)
    /**
     * Its state flow is copied into Browsing.searchHere by the last collector in init. Its show
     * and hide calls are made from background blocks.
     */
    val searchHereManager: SearchHereManager = searchHereManagerFactory.create(mapType)

    /**
     * Assigned in init so that the initial drawn area and the restored sheet are in place before
     * any collector starts. All handlers in this class change it through update.
     */
    val model: MutableStateFlow<MultiPinModel>

    init {
        // If the property search capability supplies initial vertices, the map opens with them
        // already searched. With no property search or no vertices, it starts with no area.
        val initialDrawnArea =
            useCase.capabilities.propertySearch
                ?.initialDrawnAreaVertices
                ?.let(DrawSearchArea::Searched)
                ?: DrawSearchArea.None

        // Restores the sheet state across process recreation. The second collector below writes
        // each model's sheet back under the same key, so a missing entry means the sheet starts
        // hidden.
        val restoredDrawnAreasSheet: DrawnAreasSheetUiState =
            savedStateHandle.get<DrawnAreasSheetUiState>("DRAWN_AREAS_SHEET_KEY")
                ?: DrawnAreasSheetUiState.Hidden

        model =
            MutableStateFlow(
                MultiPinModel(
                    drawSearch = initialDrawnArea,
                    drawnAreasSheet = restoredDrawnAreasSheet,
                ),
            )

        // Re-maps the screen state on every model emission. This includes the current value, which
        // a StateFlow delivers to each new collector.
        background {
            model.collect {
                _state.value = screenMapper.map(it)
            }
        }

        background {
            model.collect {
                savedStateHandle["DRAWN_AREAS_SHEET_KEY"] = it.drawnAreasSheet
            }
        }

        // Feeds each domain state into onDomainState, which merges it into the model according to
        // the current mode.
        background {
            useCase.state.collect {
                onDomainState(it)
            }
        }

        background {
            useCase.dismissibleErrors.collect {
                onDismissibleError(it)
            }
        }
        // Copies the chip state into Browsing mode only. While Drawing, updateBrowsing leaves the
        // model unchanged, so emissions that arrive in draw mode are dropped rather than kept for
        // later.
        background {
            searchHereManager.state.collect { state ->
                updateBrowsing { it.copy(searchHere = state) }
            }
        }
    }

    /**
     * Outside Browsing only the domain is replaced. In Browsing the selection is kept if that id
     * is still present; otherwise it falls to the first property, or to null when the list is
     * empty or the state is not Properties. For example, selected 7 with new ids [3, 7] keeps 7,
     * while [3, 5] gives 3.
     */
    internal fun onDomainState(mapState: MultiPinMapState) {
        // update can run its lambda more than once when writes race, so the lambda must only
        // compute the new model and must not trigger effects.
        model.update { current ->
            val browsing = current.mode as? MultiPinMode.Browsing ?: return@update current.copy(domain = mapState)
            val properties = (mapState as? MultiPinMapState.Properties)?.properties.orEmpty()
            val previousSelected = browsing.selectedId
            val newSelected =
                if (previousSelected != null && properties.any { it.id == previousSelected }) {
                    previousSelected
                } else {
                    properties.firstOrNull()?.id
                }
            // The pagination-failure dialog is raised only on the change into failure. If
            // lastLoadFailed was already true, a repeated failed state keeps whatever dialog is
            // current.
            val paginationFailed = (mapState as? MultiPinMapState.Properties)?.paginationFailed == true
            val dialog =
                when {
                    paginationFailed && !browsing.lastLoadFailed -> dialogMapper.paginationFailure()
                    else -> current.dialog
                }
            // Every domain update also refreshes the title, filter count and saved flag from the
            // use case. It clears the loading-more flag and shows the message banner again.
            current.copy(
                domain = mapState,
                mode =
                    browsing.copy(
                        title = useCase.title,
                        filterCount = useCase.filterCriteria.count,
                        isSaved = useCase.capabilities.propertySearch?.isSaved() == true,
                        selectedId = newSelected,
                        isLoadingMore = false,
                        lastLoadFailed = paginationFailed,
                        messageBannerDismissed = false,
                    ),
                dialog = dialog,
            )
        }
    }

    /**
     * Errors are shown only in Browsing and replace any dialog already showing. In Drawing they
     * are dropped.
     */
    internal fun onDismissibleError(error: MultiPinDismissibleError) {
        whenBrowsing {
            model.update { it.copy(dialog = dialogMapper.map(error)) }
        }
    }

    fun onUiEvent(event: MapUiEvent) {
        when (event) {
            MapUiEvent.MapReady -> onMapReady()
            MapUiEvent.MapViewTypeClicked -> onMapViewTypeClicked()
            is MapUiEvent.ViewTypeSelected -> onViewTypeSelected(event.viewType)
            MapUiEvent.ViewTypeSheetDismissed -> onViewTypeSheetDismissed()
            MapUiEvent.MyLocationButtonClicked -> onMyLocationButtonClicked()
            MapUiEvent.SnackbarDismissed -> onSnackbarDismissed()
            is MapUiEvent.LocationPermissionsGranted -> onLocationPermissionsGranted(event.isButtonFlow)
            MapUiEvent.LocationPermissionsDeniedForButton -> showLocationPermissionDeniedSnackbar()
            is MultiPinMapUiEvent ->
                when (event) {
                    is MultiPinMapUiEvent.CameraStartedMoving -> onCameraStartedMoving(event.isFromGesture)
                    MultiPinMapUiEvent.CameraIdle -> onCameraIdle()
                    is MultiPinMapUiEvent.MarkerClicked -> onMarkerClicked(event.id)
                    is MultiPinMapUiEvent.SearchHereClicked -> onSearchHereClicked(event.boundary)
                    MultiPinMapUiEvent.DrawSearchClicked -> onDrawSearchClicked()
                    MultiPinMapUiEvent.DrawSearchDismissed -> exitDrawMode()
                    is MultiPinMapUiEvent.DrawToolSelected -> onDrawToolSelected(event.tool)
                    MultiPinMapUiEvent.DrawStrokeStarted -> onDrawStrokeStarted()
                    is MultiPinMapUiEvent.DrawStrokeFinished -> onDrawStrokeFinished(event.points, event.cameraLatitude, event.zoom)
                    // An abandoned stroke takes the redo path, so the area is cleared to None.
                    MultiPinMapUiEvent.DrawStrokeAbandoned -> onDrawRedoClicked()
                    is MultiPinMapUiEvent.DrawPointTapped -> onDrawPointTapped(event.point)
                    MultiPinMapUiEvent.DrawAreaClosed -> onDrawAreaClosed()
                    is MultiPinMapUiEvent.DrawVertexMoved -> onDrawVertexMoved(event.index, event.point)
                    MultiPinMapUiEvent.DrawRedoClicked -> onDrawRedoClicked()
                    MultiPinMapUiEvent.DrawConfirmClicked -> onDrawConfirmClicked()
                    MultiPinMapUiEvent.EditDrawnAreaClicked -> onEditDrawnAreaClicked()
                    MultiPinMapUiEvent.DeleteDrawnAreaClicked -> onDeleteDrawnAreaClicked()
                    is MultiPinMapUiEvent.ClearDrawnAreaConfirmed -> onClearDrawnAreaConfirmed(event.boundary)
                    MultiPinMapUiEvent.MyDrawnAreasClicked -> onMyDrawnAreasClicked()
                    is MultiPinMapUiEvent.DrawnAreaRowClicked -> onDrawnAreaRowClicked(event.area)
                    MultiPinMapUiEvent.DrawnAreasSheetDismissed -> onDrawnAreasSheetDismissed()
                    MultiPinMapUiEvent.DrawnAreasSheetRetryClicked -> onDrawnAreasSheetRetryClicked()
                    is MultiPinMapUiEvent.CarouselScrolled -> onCarouselScrolled(event.index)
                    is MultiPinMapUiEvent.CarouselItemClicked -> onCarouselItemClicked(event.id)
                    MultiPinMapUiEvent.EndOfListReached -> onEndOfListReached()
                    MultiPinMapUiEvent.ListSelected -> onListSelected()
                    MultiPinMapUiEvent.GallerySelected -> onGallerySelected()
                    MultiPinMapUiEvent.LoadMoreClicked -> onLoadMoreClicked()
                    MultiPinMapUiEvent.RetryLoadClicked -> retryLoad()
                    MultiPinMapUiEvent.FiltersClicked -> onFiltersClicked()
                    MultiPinMapUiEvent.MessageBannerDismissed -> onMessageBannerDismissed()
                    is MultiPinMapUiEvent.FavouritesFilterApplied -> onFavouritesFilterApplied(event.transaction, event.channel, event.location)
                    MultiPinMapUiEvent.FavouritesFilterDismissed -> onFavouritesFilterDismissed()
                    MultiPinMapUiEvent.SaveSearchClicked -> onSaveSearchClicked()
                    MultiPinMapUiEvent.SignedIn -> onSignedIn()
                    MultiPinMapUiEvent.UnsaveSearchClicked -> onUnsaveSearchClicked()
                    is MultiPinMapUiEvent.SaveSearchConfirmed -> onSaveSearchConfirmed(event.params)
                    is MultiPinMapUiEvent.DialogConfirmed -> onDialogConfirmed(event.type, event.dontShowAgain)
                    MultiPinMapUiEvent.DialogDismissed -> onDialogDismissed()
                    // Back presses go to onBackPressed, which leaves draw mode before it ever
                    // closes the screen.
                    MultiPinMapUiEvent.BackPressed -> onBackPressed()
                    is MultiPinMapUiEvent.FiltersUpdated -> onFiltersUpdated(event.criteria)
                    MultiPinMapUiEvent.ScreenResumed -> onResume()
                    MultiPinMapUiEvent.ScreenPaused -> onPause()
                }
        }
    }

    /**
     * When permission is already held, the my-location layer is enabled. Otherwise permission is
     * requested with isButtonFlow false, so a later grant only enables the layer and does not move
     * the camera.
     */
    private fun onMapReady() {
        if (locationPermissionsUseCase.permissionsGranted) {
            model.update { it.copy(isMyLocationEnabled = true) }
        } else {
            emitCommand(MultiPinMapCommand.RequestLocationPermissions(isButtonFlow = false))
        }
    }

    /**
     * In Browsing, any camera move hides the chip. Only gesture moves mark the map as interacted,
     * and that flag is later passed to searchHereManager.show and checked by selectProperty before
     * panning.
     */
    private fun onCameraStartedMoving(isFromGesture: Boolean) {
        whenBrowsing {
            background {
                searchHereManager.hide()
            }
            if (isFromGesture) {
                updateBrowsing { it.copy(hasInteractedWithMap = true) }
            }
        }
    }

    /**
     * The interaction flag is read from the snapshot taken when the camera became idle.
     */
    private fun onCameraIdle() {
        whenBrowsing { browsing ->
            background { searchHereManager.show(browsing.hasInteractedWithMap) }
        }
    }

    /**
     * Hiding and searching run in one coroutine, so the chip is hidden before the search for the
     * given boundary starts. There is no mode check, so this also runs from the clear-drawn-area
     * path.
     */
    private fun onSearchHereClicked(boundary: MapBoundary) {
        background {
            searchHereManager.hide()
            useCase.searchProperties(boundary)
        }
    }

    /**
     * Starting a drawing discards any area on the map, including a searched one.
     * confirmedDrawnArea is not touched here; only the edit path sets it.
     */
    private fun onDrawSearchClicked() {
        tracker.drawSearchClicked()
        model.update { current ->
            current.copy(
                drawSearch = DrawSearchArea.None,
                mode = MultiPinMode.Drawing,
            )
        }
    }

    /**
     * Used by dismiss and by back. A fresh Browsing mode is built, so the earlier paging flags,
     * favourites filter and banner state are reset, and the selection falls to the first property.
     * When draw mode was entered through edit, the previously searched area is put back unchanged.
     */
    private fun exitDrawMode() {
        // Hide the 'Search here' chip when leaving draw mode.
        background { searchHereManager.hide() }
        // Restore the preserved confirmed area, if any, and return to browsing.
        model.update { current ->
            current.copy(
                drawSearch = current.confirmedDrawnArea ?: DrawSearchArea.None,
                confirmedDrawnArea = null,
                mode =
                    MultiPinMode.Browsing(
                        title = useCase.title,
                        filterCount = useCase.filterCriteria.count,
                        isSaved = useCase.capabilities.propertySearch?.isSaved() == true,
                        selectedId = (current.domain as? MultiPinMapState.Properties)?.properties?.firstOrNull()?.id,
                        hasInteractedWithMap = true,
                        searchHere = SearchHereState.Hidden,
                    ),
            )
        }
    }

    private fun onDrawToolSelected(tool: DrawTool) {
        // Switch the draw tool; an in-progress or confirmed area is discarded with the tool change.
        model.update { it.copy(drawTool = tool, drawSearch = DrawSearchArea.None) }
    }

    private fun onDrawStrokeStarted() {
        // A fresh freehand stroke begins.
        model.update { it.copy(drawSearch = DrawSearchArea.Capturing) }
    }

    private fun onDrawStrokeFinished(
        points: List<GeoPoint>,
        cameraLatitude: Double,
        zoom: Float,
    ) {
        // Simplify the freehand stroke; the tolerance scales with zoom and latitude.
        val tolerance = simplifyToleranceMetres(cameraLatitude, zoom)
        // simplify reduces the stroke to vertices, and canClose decides whether they form an area.
        // A stroke too short to close resets to None rather than leaving an open line.
        val vertices = simplify(points, tolerance)
        model.update {
            it.copy(
                drawSearch =
                    if (canClose(vertices.size)) DrawSearchArea.Closed(vertices) else DrawSearchArea.None,
            )
        }
    }

    private fun onDrawPointTapped(point: GeoPoint) {
        // Append the tapped point to the open polyline (Placing).
        model.update { current ->
            val points = (current.drawSearch as? DrawSearchArea.Placing)?.points.orEmpty() + point
            // In any other state, such as None, Capturing or Closed, a tap starts a new polyline
            // holding only this point. Tapping after closing therefore discards the closed area.
            current.copy(drawSearch = DrawSearchArea.Placing(points))
        }
    }

    private fun onDrawAreaClosed() {
        // Close the placed line only if it forms a valid area; otherwise remain 'Placing'.
        updatePlacing {
            if (canClose(it.points.size)) DrawSearchArea.Closed(it.points) else it
        }
    }

    private fun onDrawVertexMoved(
        index: Int,
        point: GeoPoint,
    ) {
        // Drag a vertex dot: replace that one vertex.
        updateClosed {
            // An out-of-range index leaves the area unchanged instead of throwing. For example,
            // index 4 on a 4-vertex area is ignored.
            if (index !in it.vertices.indices) {
                it
            } else {
                it.copy(vertices = it.vertices.mapIndexed { i, p -> if (i == index) point else p })
            }
        }
    }

    private fun onDrawRedoClicked() {
        // Clear the area being drawn.
        model.update { it.copy(drawSearch = DrawSearchArea.None) }
    }

    /**
     * Applies block only while the area is Placing. In any other state the current area is kept as
     * it is.
     */
    private fun updatePlacing(block: (DrawSearchArea.Placing) -> DrawSearchArea) {
        model.update { current ->
            current.copy(drawSearch = (current.drawSearch as? DrawSearchArea.Placing)?.let(block) ?: current.drawSearch)
        }
    }

    /**
     * Same rule as updatePlacing, but only while the area is Closed.
     */
    private fun updateClosed(block: (DrawSearchArea.Closed) -> DrawSearchArea) {
        model.update { current ->
            current.copy(drawSearch = (current.drawSearch as? DrawSearchArea.Closed)?.let(block) ?: current.drawSearch)
        }
    }

    private fun isDrawing(): Boolean = model.value.mode is MultiPinMode.Drawing

    /**
     * True only in draw mode while a freehand stroke is being captured.
     */
    private fun isCapturing(): Boolean = isDrawing() && model.value.drawSearch.isCapturing

    private fun onMyLocationButtonClicked() {
        // Ignored during a freehand stroke, so the camera is not moved while a stroke is being
        // captured. The click is also not tracked in that case.
        if (isCapturing()) return
        tracker.myLocationClicked()
        if (locationPermissionsUseCase.permissionsGranted) {
            background { fetchAndAnimateToUserLocation() }
        } else {
            emitCommand(MultiPinMapCommand.RequestLocationPermissions(isButtonFlow = true))
        }
    }

    /**
     * If latitude or longitude is missing, the call ends with no command and no snackbar. A
     * permission error shows the snackbar with a settings action, and any other error shows a
     * generic message.
     */
    private suspend fun fetchAndAnimateToUserLocation() {
        when (val result = currentLocationUseCase.getCurrentLocation()) {
            is Success -> {
                val latitude = result.value.latitude?.value ?: return
                val longitude = result.value.longitude?.value ?: return
                emitCommand(MultiPinMapCommand.AnimateToLocation(latitude, longitude))
            }

            is Error ->
                if (result.error == LocationError.Permissions) {
                    showLocationPermissionDeniedSnackbar()
                } else {
                    showSnackbar(stringRes.resolve(R.string.map_location_error_snackbar_message))
                }
        }
    }

    /**
     * The action first clears the snackbar through the wrapper in showSnackbar, then asks the host
     * to open system settings.
     */
    private fun showLocationPermissionDeniedSnackbar() {
        showSnackbar(
            stringRes.resolve(R.string.map_location_permissions_snackbar_message),
            stringRes.resolve(R.string.map_location_permissions_snackbar_action),
        ) {
            emitCommand(MultiPinMapCommand.NavigateToSystemSettings)
        }
    }

    private fun onDrawConfirmClicked() {
        val state = model.value.drawSearch

        // An open area is used only if it is large enough to close; then the area is confirmed.
        val vertices =
            when (state) {
                is DrawSearchArea.Placing -> if (canClose(state.points.size)) state.points else return
                is DrawSearchArea.Closed -> state.vertices
                else -> return
            }

        // outerBoundary reduces the vertices to the boundary that is stored as the Searched area,
        // used for the camera move and searched.
        val boundary = outerBoundary(vertices)
        enterSearchedDrawnArea(boundary) { useCase.searchProperties(boundary) }
    }

    /** Opens the my drawn areas sheet; requires sign-in, like the saved-search flow. */
    private fun onMyDrawnAreasClicked() {
        // The auth check runs inside background. When the user is not signed in, the pending flag
        // lets onSignedIn restart this flow after sign-in.
        background {
            if (authContext.isUserAuthenticated()) {
                fetchDrawnAreas()
            } else {
                model.update { it.copy(pendingSignIn = PendingSignIn.MyDrawnAreas) }
                emitCommand(MultiPinMapCommand.ShowSignIn(R.string.map_drawn_areas_sign_in_title))
            }
        }
    }

    /**
     * Runs the my drawn areas fetch and maps it to the sheet states (Loading / Error / loaded).
     * Used when opening the sheet and the inline retry.
     */
    private suspend fun fetchDrawnAreas() {
        // Loading is set before the request, so the sheet shows progress. The result then replaces
        // it with either the mapped list or Error.
        model.update { it.copy(drawnAreasSheet = DrawnAreasSheetUiState.Loading) }
        when (val result = drawnAreasUseCase.get()) {
            is Success ->
                model.update {
                    it.copy(drawnAreasSheet = drawnAreasSheetUiMapper.toSheetState(result.value))
                }

            is Error ->
                model.update { it.copy(drawnAreasSheet = DrawnAreasSheetUiState.Error) }
        }
    }

    /**
     * Tapping a saved area row searches + re-centres to its boundary.
     */
    private fun onDrawnAreaRowClicked(area: DrawnAreaRowUiState) {
        // The row's vertices go through the same outerBoundary step as a confirmed drawing. The
        // search receives a DrawnArea carrying the row's id and name.
        val boundary = outerBoundary(area.vertices)
        enterSearchedDrawnArea(boundary) { useCase.searchProperties(DrawnArea(area.id, area.name, boundary)) }
    }

    // Enters a searched drawn area: set the area, move the camera, and switch to browsing mode so
    // capture stops. Each drawn-area action then runs its own search via [search].
    private fun enterSearchedDrawnArea(
        vertices: List<GeoPoint>,
        search: suspend () -> Unit,
    ) {
        // The sheet is hidden and any area kept for editing is dropped, because the new area
        // replaces it. The fresh Browsing mode selects the first current property.
        model.update { current ->
            current.copy(
                drawSearch = DrawSearchArea.Searched(vertices),
                confirmedDrawnArea = null,
                drawnAreasSheet = DrawnAreasSheetUiState.Hidden,
                mode =
                    MultiPinMode.Browsing(
                        title = useCase.title,
                        filterCount = useCase.filterCriteria.count,
                        isSaved = useCase.capabilities.propertySearch?.isSaved() == true,
                        selectedId = (current.domain as? MultiPinMapState.Properties)?.properties?.firstOrNull()?.id,
                        hasInteractedWithMap = true,
                        searchHere = SearchHereState.Hidden,
                    ),
            )
        }
        // When boundingBox returns null there is no camera move, but the search still runs.
        boundingBox(vertices)?.let { emitCommand(MultiPinMapCommand.AnimateToBoundary(it)) }
        // The model already holds Browsing before the search is launched, so the results it
        // produces are merged under Browsing rules.
        background { search() }
    }

    private fun onDrawnAreasSheetDismissed() {
        model.update { it.copy(drawnAreasSheet = DrawnAreasSheetUiState.Hidden) }
    }

    /**
     * Retry reuses the same fetch, which puts the sheet back into Loading first.
     */
    private fun onDrawnAreasSheetRetryClicked() {
        background {
            fetchDrawnAreas()
        }
    }

    /** Asks to confirm clearing the searched drawn area. */
    private fun onDeleteDrawnAreaClicked() {
        // The dialog is offered only when a searched area exists. In any other state the click
        // does nothing.
        if (model.value.drawSearch is DrawSearchArea.Searched) {
            model.update { it.copy(dialog = dialogMapper.clearDrawnArea()) }
        }
    }

    /**
     * Clears the area then re-searches the given boundary.
     *
     * @param boundary map boundary of the current camera position the re-search uses
     */
    private fun onClearDrawnAreaConfirmed(boundary: MapBoundary) {
        // The dialog is closed first in every case, so a confirm that arrives after the area is
        // already gone still dismisses it.
        onDialogDismissed()
        if (model.value.drawSearch !is DrawSearchArea.Searched) return
        // Drop the area, then rerun the standard search-here on the given boundary.
        model.update { it.copy(drawSearch = DrawSearchArea.None) }
        // Reuses the search-here path, which hides the chip and searches the camera boundary
        // supplied with the event.
        onSearchHereClicked(boundary)
    }

    private fun onEditDrawnAreaClicked() {
        // Re-enters drawing mode with the searched vertices as an editable closed area.
        val searched = model.value.drawSearch as? DrawSearchArea.Searched ?: return
        // confirmedDrawnArea keeps the searched area so exitDrawMode can restore it if the edit is
        // abandoned. enterSearchedDrawnArea clears it once a new area is confirmed.
        model.update {
            it.copy(
                mode = MultiPinMode.Drawing,
                drawSearch = DrawSearchArea.Closed(searched.vertices),
                confirmedDrawnArea = searched,
            )
        }
        boundingBox(searched.vertices)?.let { emitCommand(MultiPinMapCommand.AnimateToBoundary(it)) }
    }

    /**
     * Any grant enables the layer. Only the button flow also fetches the location and animates to
     * it.
     */
    private fun onLocationPermissionsGranted(isButtonFlow: Boolean) {
        model.update { it.copy(isMyLocationEnabled = true) }
        if (isButtonFlow) {
            background { fetchAndAnimateToUserLocation() }
        }
    }

    private fun onMapViewTypeClicked() {
        model.update { it.copy(isViewTypeSheetVisible = true) }
    }

    private fun onSignedIn() {
        // pendingSignIn is cleared before resuming, so a second SignedIn event does nothing. Each
        // pending action re-runs its own entry point, which checks auth again.
        val pending = model.value.pendingSignIn ?: return
        model.update { it.copy(pendingSignIn = null) }
        when (pending) {
            PendingSignIn.SaveSearch -> onSaveSearchClicked()
            // Sign-in gated My drawn areas: reopen the sheet now signed in.
            PendingSignIn.MyDrawnAreas -> onMyDrawnAreasClicked()
        }
    }

    private fun onSnackbarDismissed() {
        model.update { it.copy(snackbar = SnackbarUi.Inactive) }
    }

    private fun onViewTypeSelected(viewType: MapViewType) {
        tracker.viewToggled(viewType)
        model.update { it.copy(selectedViewType = viewType) }
    }

    private fun onViewTypeSheetDismissed() {
        model.update { it.copy(isViewTypeSheetVisible = false) }
    }

    /**
     * listIndex is the position among properties with an available location, so it can differ from
     * the carousel index, and it is -1 when the id is absent. For example, with [A without
     * location, B, C], clicking C gives 1.
     */
    private fun onMarkerClicked(id: Long) {
        whenBrowsing {
            val availablePropertyIds =
                (model.value.domain as? MultiPinMapState.Properties)
                    ?.properties
                    .orEmpty()
                    .filter { it.location is MultiPinMapProperty.Location.Available }
            val listIndex = availablePropertyIds.indexOfFirst { it.id == id }
            tracker.mapPinSelected(listIndex, useCase.getAnalytics(id))
            selectProperty(id)
        }
    }

    /**
     * Shared by the unsave button and the confirmation dialog, and does nothing without a property
     * search capability. On success the saved flag is read back from the capability and a snackbar
     * confirms. On failure a dialog replaces any current one.
     */
    internal suspend fun performDeleteSavedSearch(fromModal: Boolean) {
        val propertySearch = useCase.capabilities.propertySearch ?: return
        if (propertySearch.deleteSavedSearch(fromModal)) {
            updateBrowsing { it.copy(isSaved = useCase.capabilities.propertySearch?.isSaved() == true) }
            showSnackbar(stringRes.resolve(R.string.map_search_unsaved))
        } else {
            model.update { it.copy(dialog = dialogMapper.deleteSavedSearchFailed()) }
        }
    }

    /**
     * Sets loading and clears the failure flag before the retry starts, so onEndOfListReached can
     * page again. It also closes any dialog, such as the pagination-failure one.
     */
    private fun retryLoad() {
        updateBrowsing { it.copy(isLoadingMore = true, lastLoadFailed = false) }
        model.update { it.copy(dialog = MultiPinDialog.Inactive) }
        background { useCase.retryLastRequest() }
    }

    /**
     * The action variant is used only when both a label and a callback are given. The wrapped
     * callback dismisses the snackbar before running the action. A new snackbar replaces any
     * snackbar already showing.
     */
    private fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        onAction: (() -> Unit)? = null,
    ) {
        model.update {
            it.copy(
                snackbar =
                    if (actionLabel != null && onAction != null) {
                        SnackbarUi.Active(
                            message = message,
                            actionText = actionLabel,
                            actionClicked = {
                                onSnackbarDismissed()
                                onAction()
                            },
                        )
                    } else {
                        SnackbarUi.Active(message = message)
                    },
            )
        }
    }

    /**
     * Does nothing outside Browsing, so callers can use it without checking the mode first.
     */
    internal fun updateBrowsing(block: (MultiPinMode.Browsing) -> MultiPinMode.Browsing) {
        model.update { current ->
            (current.mode as? MultiPinMode.Browsing)?.let {
                current.copy(mode = block(it))
            } ?: current
        }
    }

    private fun selectProperty(id: Long) {
        // The selection is stored even before the user has interacted with the map. Only the
        // camera pan below depends on that flag.
        updateBrowsing { it.copy(selectedId = id) }
        whenBrowsing {
            // Only pan to the selected property once the user has interacted with the map.
            if (!it.hasInteractedWithMap) return@whenBrowsing
            // A property without an available location is selected but not panned to.
            val location = getPropertyById(id)?.location as? MultiPinMapProperty.Location.Available ?: return@whenBrowsing
            emitCommand(MultiPinMapCommand.AnimateToLocation(location.lat, location.long))
        }
    }

    /**
     * index is the carousel position. An index past the end of the list is still tracked and
     * reported for impressions, but it selects nothing.
     */
    private fun onCarouselScrolled(index: Int) {
        whenBrowsing {
            tracker.carouselSlid(index)
            background { useCase.capabilities.impressionTracking?.onPropertyDisplayed(index) }
            getPropertyByIndex(index)?.let { selectProperty(it.id) }
        }
    }

    /**
     * There is no mode check, and the tracker gets -1 when the id is not present. A property with
     * its own url opens externally. When the property or its url is missing, the app's property
     * details route is used instead.
     */
    private fun onCarouselItemClicked(id: Long) {
        val index = getPropertyIndex(id)
        tracker.navigatedToPropertyDetails(index, useCase.getAnalytics(id))

        getPropertyById(id)?.url?.let {
            emitCommand(MultiPinMapCommand.OpenExternalUrl(it))
        } ?: emitCommand(MultiPinMapCommand.NavigateTo(navigator.getPropertyDetailsRoute(id)))
    }

    private fun onEndOfListReached() {
        whenBrowsing { browsingMode ->
            // Suppress further paging until the user retries via the "Load more" button so we don't
            // re-trigger a failing page on every scroll past the bottom.
            if (browsingMode.lastLoadFailed) return@whenBrowsing
            // Paging is requested only when the latest Properties state reports more results. Any
            // other status or domain state stops here.
            if ((model.value.domain as? MultiPinMapState.Properties)?.status != MultiPinSearchStatus.MoreAvailable) {
                return@whenBrowsing
            }

            background {
                useCase.autoLoadMore()
            }

            // Set the loading state
            updateBrowsing { browsing ->
                browsing.copy(isLoadingMore = true)
            }
        }
    }

    /**
     * Linear scan that returns -1 when the id is absent; that value is passed to the tracker as
     * is.
     */
    private fun getPropertyIndex(id: Long): Int {
        currentProperties().forEachIndexed { index, property ->
            if (property.id == id) return index
        }
        return -1
    }

    private fun getPropertyByIndex(index: Int): MultiPinMapProperty? = currentProperties().getOrNull(index)
    private fun getPropertyById(id: Long): MultiPinMapProperty? = currentProperties().find { it.id == id }

    private fun onListSelected() {
        navigateToResults(ResultsViewType.LIST_VIEW, navigator::getListRoute)
    }

    private fun onGallerySelected() {
        navigateToResults(ResultsViewType.GALLERY_VIEW, navigator::getGalleryRoute)
    }

    /**
     * Navigation happens only when the capability is ListAndGallery; otherwise the click is
     * ignored. The callback emits the chosen results route and then closes this map.
     */
    private fun navigateToResults(
        viewType: ResultsViewType,
        getRoute: (
            criteria: PropertySearchCriteria,
            params: SavedSearchParams,
            sortType: SortType?,
        ) -> Route,
    ) {
        val navigation = useCase.capabilities.navigation
        if (navigation is MultiPinNavigation.ListAndGallery) {
            navigation.onResultsViewSelected(viewType) { criteria, params, sortType ->
                emitCommand(MultiPinMapCommand.NavigateTo(getRoute(criteria, params, sortType)))
                emitCommand(MultiPinMapCommand.Close)
            }
        }
    }

    /**
     * Tracks the click, then follows the same path as a retry.
     */
    private fun onLoadMoreClicked() {
        tracker.loadMoreClicked()
        retryLoad()
    }

    /**
     * Favourites opens the in-screen filter through Browsing.favouritesFilter, so it works only in
     * Browsing. SearchResults navigates to the filters screen with a config built from the
     * transaction type. A missing capability for either case ends the call without tracking.
     */
    private fun onFiltersClicked() {
        val filters = useCase.filterCriteria
        if (filters == MultiPinMapUseCase.MultiPinFilters.None) return

        when (filters) {
            is MultiPinMapUseCase.MultiPinFilters.Favourites -> {
                val favouritesRepo = useCase.capabilities.favouritesFilters ?: return
                tracker.changeFilters()
                updateBrowsing {
                    it.copy(
                        favouritesFilter = toolbarMapper.toFavouritesFilter(filters, favouritesRepo),
                    )
                }
            }
            is MultiPinMapUseCase.MultiPinFilters.SearchResults -> {
                val repo = useCase.capabilities.propertySearch ?: return
                repo.trackFiltersClicked()
                tracker.changeFilters()
                emitCommand(
                    MultiPinMapCommand.NavigateToFilters(
                        CriteriaConfig.fromTransactionType(filters.transactionType),
                    ),
                )
            }
            else -> Unit
        }
    }

    private fun onMessageBannerDismissed() {
        updateBrowsing { it.copy(messageBannerDismissed = true) }
    }

    /**
     * The filter sheet closes at once. The count is refreshed only after applyFilters returns, and
     * it stays as before when there is no favourites capability.
     */
    private fun onFavouritesFilterApplied(
        transaction: FavouriteTransaction,
        channel: FavouriteChannel,
        location: FavouriteLocation,
    ) {
        updateBrowsing { it.copy(favouritesFilter = null) }
        background {
            useCase.capabilities.favouritesFilters?.applyFilters(transaction, channel, location)
            updateBrowsing {
                it.copy(filterCount = useCase.filterCriteria.count)
            }
        }
    }

    private fun onFavouritesFilterDismissed() {
        updateBrowsing { it.copy(favouritesFilter = null) }
    }

    /**
     * Applies Any for all three choices, which is what the ResetFilters dialog confirms.
     */
    private fun resetFavouritesFilter() {
        onFavouritesFilterApplied(
            transaction = FavouriteTransaction.Any,
            channel = FavouriteChannel.Any,
            location = FavouriteLocation.Any,
        )
    }

    /**
     * Acts only for property searches. When signed in, a saveable search opens the alert with the
     * current criteria; otherwise an unsavable dialog shows the capability's message, or an empty
     * one. When signed out, SaveSearch is recorded as pending so onSignedIn calls this again.
     */
    private fun onSaveSearchClicked() {
        val propertySearch = useCase.capabilities.propertySearch ?: return

        background {
            if (authContext.isUserAuthenticated()) {
                if (propertySearch.isSearchSaveable()) {
                    propertySearch.trackSaveSearchNavigation()
                    emitCommand(
                        MultiPinMapCommand.ShowSaveSearchAlert(propertySearch.currentCriteria),
                    )
                } else {
                    model.update {
                        it.copy(
                            dialog =
                                dialogMapper.unsavableSearch(
                                    message = propertySearch.saveSearchErrorMessage ?: "",
                                ),
                        )
                    }
                }
            } else {
                propertySearch.trackSignInNavigation()
                model.update { it.copy(pendingSignIn = PendingSignIn.SaveSearch) }
                emitCommand(MultiPinMapCommand.ShowSignIn(R.string.property_alert_sign_in_label))
            }
        }
    }

    /**
     * The saved flag is read back from the capability after the params are updated, so the toolbar
     * shows what the capability now reports.
     */
    private fun onSaveSearchConfirmed(params: SavedSearchParams) {
        useCase.capabilities.propertySearch?.onSavedSearchParamsUpdated(params)
        updateBrowsing {
            it.copy(isSaved = useCase.capabilities.propertySearch?.isSaved() == true)
        }
        showSnackbar(stringRes.resolve(R.string.map_search_saved))
    }

    private fun onUnsaveSearchClicked() {
        val propertySearch = useCase.capabilities.propertySearch ?: return
        background {
            // A stored value of true deletes at once. False or null shows the confirmation dialog.
            if (propertySearch.getShouldSkipDeleteConfirmation() == true) {
                performDeleteSavedSearch(fromModal = false)
            } else {
                model.update { it.copy(dialog = dialogMapper.deleteSavedSearch()) }
            }
        }
    }

    private suspend fun confirmDeleteSavedSearch(dontShowAgain: Boolean) {
        val propertySearch = useCase.capabilities.propertySearch ?: return

        // Persist the "don't show again" choice.
        if (dontShowAgain) {
            // The preference is stored before the delete, so it is kept even if the delete fails.
            propertySearch.setShouldSkipDeleteConfirmation(true)
        }

        performDeleteSavedSearch(fromModal = true)
    }

    private fun onDialogConfirmed(
        type: MultiPinDialogType,
        dontShowAgain: Boolean?,
    ) {
        // Every confirmation closes the dialog first. Dismiss and ClearDrawnArea do nothing more
        // here; clearing a drawn area is handled by ClearDrawnAreaConfirmed, which carries a
        // boundary.
        onDialogDismissed()
        when (type) {
            MultiPinDialogType.UnsaveSearch -> {
                background {
                    confirmDeleteSavedSearch(dontShowAgain == true)
                }
            }
            MultiPinDialogType.LoadNextPage -> onLoadMoreClicked()
            MultiPinDialogType.Dismiss,
            MultiPinDialogType.ClearDrawnArea,
            -> Unit
            MultiPinDialogType.Close -> emitCommand(MultiPinMapCommand.Close)
            MultiPinDialogType.ResetFilters -> resetFavouritesFilter()
        }
    }

    private fun onDialogDismissed() {
        model.update { it.copy(dialog = MultiPinDialog.Inactive) }
    }

    private fun onResume() {
        tracker.registerView()
    }

    /**
     * Asks the impression tracking capability, which onCarouselScrolled feeds, to flush its
     * events.
     */
    private fun onPause() {
        useCase.capabilities.impressionTracking?.flushEvents()
    }

    /**
     * In draw mode, back only leaves drawing. Otherwise it tracks the back press through ui and
     * closes the screen.
     */
    private fun onBackPressed() {
        if (isDrawing()) {
            exitDrawMode()
            return
        }
        ui { tracker.navigatedBack() }
        emitCommand(MultiPinMapCommand.Close)
    }

    /**
     * Only search maps react, and unchanged criteria keep the screen as it is. A change closes
     * this map and opens a fresh search results route with no saved-search params and no sort.
     */
    private fun onFiltersUpdated(newCriteria: PropertySearchCriteria) {
        // We only need to act if the search actually changed.
        val current = mapType as? MapType.MultiPin.Search ?: return
        if (newCriteria != current.criteria) {
            emitCommand(MultiPinMapCommand.Close)
            emitCommand(
                MultiPinMapCommand.NavigateTo(
                    MapActivity.searchResultsRoute(newCriteria, SavedSearchParams.NONE, null),
                ),
            )
        }
    }

    /**
     * Reads the mode once, so block sees that snapshot even if the model changes while it runs.
     */
    private fun whenBrowsing(block: (MultiPinMode.Browsing) -> Unit) {
        (model.value.mode as? MultiPinMode.Browsing)?.let(block)
    }

    /**
     * Empty when the domain state is not Properties.
     */
    private fun currentProperties(): List<MultiPinMapProperty> =
        (model.value.domain as? MultiPinMapState.Properties)?.properties ?: emptyList()
}
