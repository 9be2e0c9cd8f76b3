/*
 * Drives the multi-pin map screen by turning UI events into updates of one UI state flow and into
 * one-off commands such as navigation, snackbars, camera moves and permission requests. The map
 * type picks the starting nav view and toolbar actions, and through the factories it also picks
 * the tracker and use case that every handler relies on. After MapReady, the use case's state
 * stream is collected, and toUiState folds each emission into the current UI state. That merge
 * keeps the user's marker selection and stops pushing boundaries once the map has been moved by
 * gesture. Saving, unsaving, filter-click tracking and event flushing run only when the use case
 * is a MultiPinSearchResultsMapUseCase and are skipped otherwise.
 */
package com.cytezo.map.multipin

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.MapActivity
import com.cytezo.map.MapType
import com.cytezo.map.R
import com.cytezo.map.common.MapNavigator
import com.cytezo.map.multipin.domain.MultiPinHeaderUiState
import com.cytezo.map.multipin.domain.MultiPinMapProperty
import com.cytezo.map.multipin.domain.MultiPinMapState
import com.cytezo.map.multipin.domain.MultiPinMapTrackerFactory
import com.cytezo.map.multipin.domain.MultiPinMapUseCase
import com.cytezo.map.multipin.domain.MultiPinMapUseCaseFactory
import com.cytezo.map.multipin.domain.MultiPinNavViewUiState
import com.cytezo.map.multipin.domain.MultiPinNavigationOptions
import com.cytezo.map.multipin.domain.MultiPinSearchPaginationStatus
import com.cytezo.map.multipin.domain.MultiPinSearchResultsMapUseCase
import com.cytezo.map.multipin.domain.MultiPinToolbarAction
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.location.CurrentLocationUseCase
import com.cytezo.utility.location.LocationError
import com.cytezo.utility.location.LocationPermissionsUseCase
import com.cytezo.utility.uuid.UuidCreator
import kotlinx.coroutines.flow.update
import com.cytezo.ui.R as AR

/**
 * The initial state comes from the map type alone: only Search sets isSearchMode and enables the
 * nav view, and every toolbar starts with a zero filter count. Search adds SaveSearch and List has
 * no actions; buildToolbarActions later replaces this list with real counts and the saved status.
 */
@Suppress("TooManyFunctions")
class MultiPinMapViewModel(
    private val mapType: MapType.MultiPin,
    trackerFactory: MultiPinMapTrackerFactory,
    useCaseFactory: MultiPinMapUseCaseFactory,
    deviceInfo: DeviceInfo,
    private val navigator: MapNavigator,
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val locationPermissionsUseCase: LocationPermissionsUseCase,
    private val stringResolver: StringResolver,
    private val uuidCreator: UuidCreator,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<MultiPinMapUiState, MultiPinMapCommand>(
    initialState = MultiPinMapUiState(
        isSearchMode = mapType is MapType.MultiPin.Search,
        navViewState = when (mapType) {
            is MapType.MultiPin.Favourites -> MultiPinNavViewUiState.Disabled
            is MapType.MultiPin.Search -> {
                // Landscape is read once, at construction, and this class never re-evaluates it,
                // so gallery availability keeps its first value.
                if (deviceInfo.isLandscape()) {
                    MultiPinNavViewUiState.EnabledGalleryUnavailable
                } else {
                    MultiPinNavViewUiState.EnabledGalleryAvailable
                }
            }
            is MapType.MultiPin.List -> MultiPinNavViewUiState.Disabled
        },
        toolbarActions = when (mapType) {
            is MapType.MultiPin.Favourites -> listOf(MultiPinToolbarAction.Filters(0))
            is MapType.MultiPin.Search -> listOf(MultiPinToolbarAction.Filters(0), MultiPinToolbarAction.SaveSearch)
            is MapType.MultiPin.List -> emptyList()
        },
    ),
    dispatchers = dispatchers,
) {
    // The tracker is built first because the use case factory takes it, and both stay fixed for
    // the lifetime of the view model.
    private val tracker = trackerFactory.create(mapType)
    private val useCase: MultiPinMapUseCase = useCaseFactory.create(mapType, tracker)

    // Registers the view on every resume, so each return to the screen registers it again.
    fun onResume() {
        ui { tracker.registerView() }
    }

    // Only search-results use cases flush events on pause; for other use cases the safe cast
    // yields null and nothing happens.
    fun onPause() {
        (useCase as? MultiPinSearchResultsMapUseCase)?.flushEvents()
    }

    // Single entry point for screen events: simple flag changes are applied inline with
    // _state.update, and everything else is delegated to a private handler below.
    @Suppress("LongMethod")
    fun onUiEvent(event: MultiPinMapUiEvent) {
        when (event) {
            MultiPinMapUiEvent.MapReady -> {
                onMapReady()
            }

            is MultiPinMapUiEvent.MarkerClicked -> {
                onMarkerClicked(event.id)
            }

            MultiPinMapUiEvent.CameraMovedByGesture -> {
                // This flag is never cleared in this class. Once it is set, toUiState stops
                // passing boundaries to the camera, and selecting a marker or carousel item
                // animates the camera.
                _state.update { state -> state.copy(hasInteractedWithMap = true) }
            }

            MultiPinMapUiEvent.MapViewTypeClicked -> {
                _state.update { state -> state.copy(isBottomSheetVisible = true) }
            }

            is MultiPinMapUiEvent.ViewTypeSelected -> {
                onViewTypeSelected(event.viewType)
            }

            MultiPinMapUiEvent.BottomSheetDismissed -> {
                _state.update { state -> state.copy(isBottomSheetVisible = false) }
            }

            MultiPinMapUiEvent.MyLocationButtonClicked -> {
                onMyLocationButtonClicked()
            }

            is MultiPinMapUiEvent.LocationPermissionsGranted -> {
                onLocationPermissionsGranted(isButtonFlow = event.isButtonFlow)
            }

            MultiPinMapUiEvent.LocationPermissionsDeniedForButton -> {
                showLocationPermissionDeniedSnackbar()
            }

            is MultiPinMapUiEvent.CarouselScrolled -> {
                onCarouselScrolled(event.index)
            }

            is MultiPinMapUiEvent.CarouselItemClicked -> {
                onCarouselItemClicked(event.id)
            }

            MultiPinMapUiEvent.EndOfListReached -> {
                // Reaching the end of the list loads more without a tracking call, while
                // LoadMoreClicked below also reports the click first.
                background { useCase.getMoreProperties() }
            }

            MultiPinMapUiEvent.LoadMoreClicked -> {
                ui { tracker.loadMoreClicked() }
                background { useCase.getMoreProperties() }
            }

            is MultiPinMapUiEvent.SearchHereClicked -> {
                // Results of the new search do not come back from this call; they arrive through
                // the state flow collected in onMapReady.
                background { useCase.searchProperties(boundary = event.boundary) }
            }

            MultiPinMapUiEvent.ListSelected -> onListSelected()
            MultiPinMapUiEvent.GallerySelected -> onGallerySelected()
            MultiPinMapUiEvent.FiltersClicked -> onFiltersClicked()
            MultiPinMapUiEvent.SaveSearchClicked -> onSaveSearchClicked()
            MultiPinMapUiEvent.UnsaveSearchClicked -> onUnsaveSearchClicked()
            MultiPinMapUiEvent.DialogDismissed -> onDialogDismissed()

            is MultiPinMapUiEvent.DialogConfirmed -> onDialogConfirmed(event)

            is MultiPinMapUiEvent.FiltersUpdated -> onFiltersUpdated(event.criteria)
            MultiPinMapUiEvent.SignedInForSaveSearch -> onSignedInForSaveSearch()
            is MultiPinMapUiEvent.SaveSearchConfirmed -> onSaveSearchConfirmed(event)
        }
    }

    // If permissions are missing, they are requested with fromMyLocationButton false, which is the
    // non-button path. Collection starts either way, and each use case emission is merged into
    // whatever the current UI state holds at that moment.
    private fun onMapReady() {
        if (locationPermissionsUseCase.getPermissionsGranted()) {
            _state.update { state -> state.copy(hasLocationPermissions = true) }
        } else {
            emitCommand(MultiPinMapCommand.RequestLocationPermissions(fromMyLocationButton = false))
        }
        background {
            useCase.getState().collect { mapState ->
                _state.update { current -> toUiState(mapState, current) }
            }
        }
    }

    // Besides mapping, the Properties branch emits a snackbar command as a side effect, so every
    // emission whose status is SearchOutsideUK shows that snackbar again.
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun toUiState(
        mapState: MultiPinMapState,
        current: MultiPinMapUiState,
    ): MultiPinMapUiState {
        when (mapState) {
            is MultiPinMapState.NoProperties -> {
                // Only ChangeFilters produces a CTA; null gives a text item with no button. The
                // CTA calls onFiltersClicked, which does nothing when the use case has no filter
                // criteria.
                val cta = when (mapState.cta) {
                    MultiPinMapState.CTA.ChangeFilters -> {
                        stringResolver.resolve(R.string.map_cta_change_filters)
                    }

                    null -> {
                        null
                    }
                }
                // An empty result replaces the whole carousel with a single text item and clears
                // the markers. The header gets no counter and no load-more button.
                return current.copy(
                    title = useCase.getTitle(),
                    markers = emptyList(),
                    carousel = MultiPinPropertyCarouselUiState(
                        listOf(
                            MultiPinCarouselUiState.Text(
                                text = stringResolver.resolve(mapState.message),
                                cta = cta?.let {
                                    MultiPinCarouselUiState.Text.CTA(
                                        title = it,
                                        event = { onFiltersClicked() },
                                    )
                                },
                            ),
                        ),
                    ),
                    isDeleteInProgress = false,
                    header = buildHeader(counterValue = null, hasMore = false),
                )
            }

            is MultiPinMapState.Properties -> {
                // The previously selected marker id wins over the first property. For example,
                // with markers [5 selected, 7] and new properties [7, 9], selectedId stays 5, so
                // no new marker is selected. With no selection and properties [7, 9], marker 7 is
                // selected.
                val selectedId = current.markers.firstOrNull(MultiPinMarkerUiState::isSelected)?.id
                    ?: mapState.properties.firstOrNull()?.id
                // Properties without an Available location get no marker but still appear in the
                // carousel, so marker positions and carousel positions can differ.
                val markers = mapState.properties.mapNotNull { property ->
                    property.location.let { location ->
                        if (location is MultiPinMapProperty.Location.Available) {
                            MultiPinMarkerUiState(
                                id = property.id,
                                latitude = location.lat,
                                longitude = location.long,
                                isSelected = property.id == selectedId,
                            )
                        } else {
                            null
                        }
                    }
                }
                // A Properties state with an empty list shows a single loader item rather than an
                // empty carousel.
                val carouselItems = if (mapState.properties.isEmpty()) {
                    listOf(MultiPinCarouselUiState.Loader)
                } else {
                    mapState.properties.map(::toCarouselItem)
                }
                if (mapState.status == MultiPinSearchPaginationStatus.SearchOutsideUK) {
                    emitCommand(
                        MultiPinMapCommand.ShowSnackbar(stringResolver.resolve(R.string.map_search_outside_uk)),
                    )
                }

                // The carousel is copied, so selectedIndex survives new results. The boundary
                // becomes null once the user has moved the map, which keeps the camera where the
                // user left it. Toolbar actions are rebuilt on every emission to pick up the
                // filter count and saved status.
                return current.copy(
                    title = useCase.getTitle(),
                    markers = markers,
                    carousel = current.carousel.copy(
                        properties = carouselItems,
                    ),
                    boundary = mapState.boundary.takeUnless { current.hasInteractedWithMap },
                    isDeleteInProgress = false,
                    header = buildHeader(mapState.counter, mapState.hasMore),
                    toolbarActions = buildToolbarActions(),
                )
            }
        }
    }

    // Price duration falls back from priceQualifier to secondaryPrice. Bedrooms become text only
    // when greater than zero, so 0 gives null and 3 gives "3".
    private fun toCarouselItem(property: MultiPinMapProperty): MultiPinCarouselUiState.Property = MultiPinCarouselUiState.Property(
        id = property.id,
        ui = MultiPinCarouselUiState.Property.Ui(
            hasUrl = property.url != null,
            image = property.propertyImageUrl,
            price = property.price,
            priceDuration = property.priceQualifier ?: property.secondaryPrice,
            address = property.address,
            type = property.propertyType,
            status = property.statusInformation,
            hasLocation = property.location is MultiPinMapProperty.Location.Available,
            bedrooms = property.bedrooms.takeIf { it > 0 }?.toString(),
        ),
    )

    // The selection follows the carousel index. An index with no item gives a null id, which
    // clears every marker's selection while still storing the index. The camera check reads the
    // state after the update, so it uses the new selection.
    private fun onCarouselScrolled(index: Int) {
        ui { tracker.carouselSlid(index) }
        background { (useCase as? MultiPinSearchResultsMapUseCase)?.onPropertyDisplayed(index) }
        _state.update { state ->
            val selectedId = state.carousel.properties
                .getOrNull(index)
                ?.id
            state.copy(
                markers = state.markers.map { marker ->
                    marker.copy(isSelected = selectedId != null && marker.id == selectedId)
                },
                carousel = state.carousel.copy(selectedIndex = index),
            )
        }
        if (_state.value.hasInteractedWithMap) {
            animateCameraToMarker(_state.value.carousel.properties.getOrNull(index)?.id)
        }
    }

    // ConfirmDelete is only ever shown by onUnsaveSearchClicked, which requires a search-results
    // use case. A null dontShowAgain counts as false, and the preference is stored before the
    // delete runs in the same background block.
    private fun onDialogConfirmed(event: MultiPinMapUiEvent.DialogConfirmed) {
        when (event.dialog) {
            is MultiPinDialog.ConfirmDelete -> {
                val dontShowAgain = event.dontShowAgain ?: false
                val mpsrmuc = useCase as? MultiPinSearchResultsMapUseCase ?: return
                _state.update { state -> state.copy(dialog = null) }
                background {
                    mpsrmuc.setDontShowDeleteConfirmation(dontShowAgain)
                    performDeleteSavedSearch(fromModal = true)
                }
            }

            is MultiPinDialog.Error -> onDialogDismissed()
        }
    }

    private fun onDialogDismissed() {
        _state.update { state -> state.copy(dialog = null) }
    }

    // The permission flag is set for both flows, but only the button flow goes on to fetch the
    // location and move the camera.
    private fun onLocationPermissionsGranted(isButtonFlow: Boolean) {
        _state.update { state -> state.copy(hasLocationPermissions = true) }
        if (isButtonFlow) {
            background { fetchAndAnimateToUserLocation() }
        }
    }

    // The tracker receives the position in the marker list, while selectedIndex uses the position
    // in the carousel. These can differ when some properties lack a location. A carousel lookup of
    // -1 keeps the previous selectedIndex.
    private fun onMarkerClicked(id: Long) {
        val index = _state.value.markers.indexOfFirst { it.id == id }
        ui { tracker.mapPinSelected(index) }
        _state.update { state ->
            val index = state.carousel.properties.indexOfFirst { it.id == id }
            state.copy(
                markers = state.markers.map { it.copy(isSelected = it.id == id) },
                carousel = state.carousel.copy(selectedIndex = index.takeIf { it >= 0 } ?: state.carousel.selectedIndex),
            )
        }

        if (_state.value.hasInteractedWithMap) {
            animateCameraToMarker(id)
        }
    }

    // Choosing a view type also closes the bottom sheet in the same state update.
    private fun onViewTypeSelected(viewType: MultiPinViewType) {
        ui { tracker.viewToggled(viewType) }
        _state.update { state ->
            state.copy(
                viewType = viewType,
                isBottomSheetVisible = false,
            )
        }
    }

    // isDeleteInProgress brackets the delete call. On failure, the snackbar's retry action runs
    // this same method again with the same fromModal value. On success, the toolbar is rebuilt so
    // the save action reflects the use case's isSaved.
    private suspend fun performDeleteSavedSearch(fromModal: Boolean) {
        val mpsrmuc = useCase as? MultiPinSearchResultsMapUseCase ?: return
        _state.update { state -> state.copy(isDeleteInProgress = true) }
        val success = mpsrmuc.deleteSavedSearch(fromModal)
        _state.update { state -> state.copy(isDeleteInProgress = false) }
        if (success) {
            updateToolbarActions()
            emitCommand(
                MultiPinMapCommand.ShowSnackbar(
                    message = stringResolver.resolve(R.string.map_search_unsaved),
                ),
            )
        } else {
            emitCommand(
                MultiPinMapCommand.ShowSnackbar(
                    message = stringResolver.resolve(R.string.map_search_unsaved_error),
                    action = stringResolver.resolve(AR.string.try_again),
                    event = { background { performDeleteSavedSearch(fromModal) } },
                ),
            )
        }
    }

    private fun updateToolbarActions() {
        _state.update { state -> state.copy(toolbarActions = buildToolbarActions()) }
    }

    // The header is shown only when the use case's load-more type is Header. A null counter, as
    // passed from NoProperties, shows no counter text.
    private fun buildHeader(counterValue: String?, hasMore: Boolean): MultiPinHeaderUiState = when (useCase.getLoadMoreType()) {
        MultiPinMapUseCase.LoadMore.Header -> {
            MultiPinHeaderUiState.Shown(counterText = counterValue, loadMoreVisible = hasMore)
        }

        MultiPinMapUseCase.LoadMore.Disabled -> {
            MultiPinHeaderUiState.Hidden
        }
    }

    // For Search, the filter count is 0 when there are no criteria. UnsaveSearch appears only when
    // the use case is search-results and isSaved is true; every other case shows SaveSearch.
    private fun buildToolbarActions(): List<MultiPinToolbarAction> = when (mapType) {
        is MapType.MultiPin.Favourites -> listOf(MultiPinToolbarAction.Filters(0))
        is MapType.MultiPin.Search -> {
            val mpsrmuc = useCase as? MultiPinSearchResultsMapUseCase
            val filterCount = useCase.getFilterCriteria()?.appliedFilterCount ?: 0
            listOf(
                MultiPinToolbarAction.Filters(activeCount = filterCount),
                if (mpsrmuc?.isSaved == true) {
                    MultiPinToolbarAction.UnsaveSearch
                } else {
                    MultiPinToolbarAction.SaveSearch
                },
            )
        }

        is MapType.MultiPin.List -> {
            emptyList()
        }
    }

    // No command is emitted when the id is null or no marker has that id, such as a carousel item
    // without a location.
    private fun animateCameraToMarker(id: Long?) {
        val marker = _state.value.markers.find { id != null && it.id == id } ?: return
        emitCommand(MultiPinMapCommand.AnimateToLocation(latitude = marker.latitude, longitude = marker.longitude))
    }

    // The index is -1 when the id is not in the carousel, but navigation to the details route
    // still happens.
    private fun onCarouselItemClicked(id: Long) {
        val index = _state.value.carousel.properties.indexOfFirst { it.id == id }
        ui { tracker.navigatedToPropertyDetails(index) }
        emitCommand(MultiPinMapCommand.NavigateTo(navigator.getPropertyDetailsRoute(id)))
    }

    // Only search maps react to filter changes, and unchanged criteria are ignored. Otherwise this
    // screen closes and a new search-results route opens with a fresh uuid, no saved-search params
    // and no boundary.
    private fun onFiltersUpdated(criteria: PropertySearchCriteria) {
        val search = mapType as? MapType.MultiPin.Search ?: return
        if (criteria == search.criteria) return
        val route = MapActivity.searchResultsRoute(
            uuid = uuidCreator.uuid,
            criteria = criteria,
            savedSearchParams = SavedSearchParams.NONE,
            boundary = null,
        )
        emitCommand(MultiPinMapCommand.Close)
        emitCommand(MultiPinMapCommand.NavigateTo(route))
    }

    // This works only when the use case offers ListAndGallery options. The route is built inside
    // the callback and opened before Close, which is the reverse of the order in onFiltersUpdated.
    private fun onListSelected() {
        val gallery = useCase.getNavigationOptions() as? MultiPinNavigationOptions.ListAndGallery
            ?: return
        gallery.onListClick { criteria, savedSearchParams, sortType ->
            val route = navigator.getListRoute(
                criteria = criteria,
                savedSearchParams = savedSearchParams,
                sortType = sortType,
            )
            emitCommand(MultiPinMapCommand.NavigateTo(route))
            emitCommand(MultiPinMapCommand.Close)
        }
    }

    private fun onGallerySelected() {
        val gallery = useCase.getNavigationOptions() as? MultiPinNavigationOptions.ListAndGallery
            ?: return
        gallery.onGalleryClick { criteria, savedSearchParams, sortType ->
            val route = navigator.getGalleryRoute(
                criteria = criteria,
                savedSearchParams = savedSearchParams,
                sortType = sortType,
            )
            emitCommand(MultiPinMapCommand.NavigateTo(route))
            emitCommand(MultiPinMapCommand.Close)
        }
    }

    // Without filter criteria, nothing happens, not even tracking. The filters destination is
    // chosen by the criteria's transaction type.
    private fun onFiltersClicked() {
        val criteria = useCase.getFilterCriteria() ?: return
        (useCase as? MultiPinSearchResultsMapUseCase)?.trackFiltersClicked()
        ui { tracker.changeFilters() }
        val destination = CriteriaConfig.fromTransactionType(
            transactionType = criteria.transactionType,
        )
        emitCommand(MultiPinMapCommand.NavigateToFilters(destination = destination))
    }

    // Also reached after sign-in through onSignedInForSaveSearch, so the save flow restarts from a
    // newly fetched route.
    private fun onSaveSearchClicked() {
        val mpsrmuc = useCase as? MultiPinSearchResultsMapUseCase ?: return
        background {
            emitCommand(MultiPinMapCommand.NavigateTo(mpsrmuc.getSaveSearchRoute()))
        }
    }

    // The params are passed to the use case before the toolbar is rebuilt, so buildToolbarActions
    // can read the updated isSaved. For other use cases, the toolbar is still rebuilt and the
    // snackbar is still shown.
    private fun onSaveSearchConfirmed(event: MultiPinMapUiEvent.SaveSearchConfirmed) {
        val mpsrmuc = useCase as? MultiPinSearchResultsMapUseCase
        mpsrmuc?.onSavedSearchParamsUpdated(event.params)
        updateToolbarActions()
        emitCommand(
            MultiPinMapCommand.ShowSnackbar(
                message = stringResolver.resolve(
                    if (event.params.hasAlerts) {
                        R.string.map_search_saved_with_alerts
                    } else {
                        R.string.map_search_saved
                    },
                ),
            ),
        )
    }

    private fun onSignedInForSaveSearch() {
        onSaveSearchClicked()
    }

    // The confirmation preference is read in the background. It either opens the ConfirmDelete
    // dialog or deletes at once with fromModal false.
    private fun onUnsaveSearchClicked() {
        val mpsrmuc = useCase as? MultiPinSearchResultsMapUseCase ?: return
        background {
            if (mpsrmuc.shouldShowDeleteConfirmation()) {
                _state.update { state -> state.copy(dialog = MultiPinDialog.ConfirmDelete) }
            } else {
                performDeleteSavedSearch(fromModal = false)
            }
        }
    }

    // The click is tracked whether or not permission is granted. The request sets the button flag,
    // so a later grant continues straight to fetching the location.
    private fun onMyLocationButtonClicked() {
        ui { tracker.myLocationClicked() }
        if (locationPermissionsUseCase.getPermissionsGranted()) {
            background { fetchAndAnimateToUserLocation() }
        } else {
            emitCommand(MultiPinMapCommand.RequestLocationPermissions(fromMyLocationButton = true))
        }
    }

    // A successful result with a missing latitude or longitude returns without any command or
    // snackbar. A permission error leads to the settings snackbar, and any other error shows the
    // generic location message.
    private suspend fun fetchAndAnimateToUserLocation() {
        when (val result = currentLocationUseCase.getCurrentLocation()) {
            is Success -> {
                val location = result.value
                val lat = location.latitude?.value ?: return
                val lng = location.longitude?.value ?: return
                emitCommand(MultiPinMapCommand.AnimateToLocation(latitude = lat, longitude = lng))
            }

            is Error -> {
                if (result.error == LocationError.Permissions) {
                    showLocationPermissionDeniedSnackbar()
                } else {
                    emitCommand(
                        MultiPinMapCommand.ShowSnackbar(
                            message = stringResolver.resolve(R.string.map_location_error_snackbar_message),
                        ),
                    )
                }
            }
        }
    }

    // The snackbar action emits NavigateToSystemSettings, so the user can grant permission outside
    // the app.
    private fun showLocationPermissionDeniedSnackbar() {
        emitCommand(
            MultiPinMapCommand.ShowSnackbar(
                message = stringResolver.resolve(R.string.map_location_permissions_snackbar_message),
                action = stringResolver.resolve(R.string.map_location_permissions_snackbar_action),
                event = { emitCommand(MultiPinMapCommand.NavigateToSystemSettings) },
            ),
        )
    }
}
