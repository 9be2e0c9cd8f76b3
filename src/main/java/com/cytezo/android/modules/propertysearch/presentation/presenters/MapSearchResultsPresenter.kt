/*
 * Drives a map-based property search results screen: it fetches pages of results, pushes them to
 * the view, and reports each user action to the search tracker. Search state lives in mutable
 * fields (page, location, saved-search params, saveable info, max-results flag) shared by every
 * handler. getCriteria() rebuilds the criteria from the fixed searchCriteria and the current
 * location. The search flow is performSearch or changeLocation, then fetchResults, which ends in
 * the success or failure handler. Menu options are recomputed from savedSearchParams and viewType
 * whenever either may have changed.
 */
package com.cytezo.android.modules.propertysearch.presentation.presenters

import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.property.presentation.PropertyDetailsRoutes
import com.cytezo.android.modules.propertysearch.data.network.PropertySearchAdapters
import com.cytezo.android.modules.propertysearch.domain.entity.PropertyInfo
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchResults
import com.cytezo.domain.propertysearch.SearchSaveableInfo
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultContent
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsSignInSource
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTracker
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveResultsPreferenceUseCase
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchPropertiesUseCase
import com.cytezo.android.modules.propertysearch.domain.usecase.SortOptionUseCase
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.modules.propertysearch.presentation.views.MapSearchResultsView
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.search.domain.location.BoundingBox
import com.cytezo.android.utils.Error
import com.cytezo.android.utils.Success
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.routes.Route

class MapSearchResultsPresenter(
    private val searchService: SearchPropertiesUseCase,
    private var savedSearchParams: SavedSearchParams,
    private val sortUseCase: SortOptionUseCase,
    private val saveResultsPreference: SaveResultsPreferenceUseCase,
    private val localStore: LocalStore,
    private var viewType: ResultsViewType,
    private val tracker: SearchResultsTracker,
    private val searchCriteria: PropertySearchCriteria,
    view: MapSearchResultsView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<MapSearchResultsView>(dispatchers, view) {

    /**
     * Set only when a response reports more than 1000 results; loadNextPage then shows the limit
     * message instead of fetching, and performSearch and changeLocation clear it.
     */
    private var isMaxResultsLoaded = false
    private var isSoldByMeRequested = false
    private var page = 1
    /**
     * Starts as the criteria location and is replaced when the map is panned (changeLocation) and
     * again when a response returns the location's name.
     */
    private var location = searchCriteria.location
    private var searchSaveableInfo = SearchSaveableInfo(isSaveable = false)
    /**
     * Computed once at construction through getCriteria(), which reads location, so this must stay
     * declared after location. It feeds both sort preference calls and the sort option list.
     */
    private val keywordsPresent = !getCriteria().filters.keywords.isEmpty()

    /**
     * Sets the tracker's view type and the initial menu before any search runs, using the
     * constructor's viewType and savedSearchParams.
     */
    init {
        tracker.changeViewType(viewType = SearchResultsTrackerType.fromViewType(viewType))
        updateMenuOptions()
    }

    /**
     * searchCriteria itself is never changed; every caller gets a fresh copy carrying the latest
     * location.
     */
    private fun getCriteria() = searchCriteria.copy(location = location)

    fun viewIsVisible() {
        background {
            tracker.registerView(criteria = getCriteria())
        }
    }

    fun selectSort(model: SortTypeModel) {
        background { tracker.sortApplied(criteria = getCriteria(), analyticsValue = model.analyticsValue) }

        // The flag is cleared here, but nothing in this presenter reads it.
        isSoldByMeRequested = false
        // The preference is keyed by whether keywords are present and whether the location is a
        // point, the same keys getSortType reads. So the next fetch picks up the saved sort.
        interact {
            io { sortUseCase.saveSortTypePreference(model.sortType, keywordsPresent, location.isPoint()) }
            performSearch()
        }
    }

    /**
     * Starts again from page 1 and clears the max-results flag, so paging works again after an
     * oversized result.
     */
    fun performSearch() {
        showLoading()
        isMaxResultsLoaded = false
        page = 1
        fetchResults()
    }

    /**
     * Converts the visible map bounds into a searchable location and restarts from page 1. Like
     * performSearch, it clears isMaxResultsLoaded.
     */
    fun changeLocation(boundingBox: BoundingBox) {
        showLoading()
        isMaxResultsLoaded = false
        page = 1
        location = PropertySearchAdapters.toSearchableLocation(boundingBox = boundingBox)
        background {
            tracker.searchHere(criteria = getCriteria().copy(location = location))
        }
        fetchResults()
    }

    /**
     * Paging has no loading indicator. The page is incremented before the fetch, so with page at 1
     * the request asks for page 2.
     */
    fun loadNextPage() {
        if (isMaxResultsLoaded) {
            getView()?.showMaxResultsMessage()
        } else {
            tracker.notifyPagination()
            page++
            fetchResults()
        }
    }

    fun saveSearch() {
        // Destructures the saveable info returned by the last successful search. Before any search
        // it is unsaveable with no causes.
        val (isSaveable, causes) = searchSaveableInfo
        if (isSaveable) {
            background {
                tracker.navigateToSaveSearch(criteria = getCriteria())
            }
            getView()?.showSavedSearchView(criteria = getCriteria())
        } else {
            // A specific cause is chosen only when it is the sole cause. For example,
            // ["UNSAVEABLE_PROPERTY_TYPE"] gives PROPERTY_TYPES, while that plus
            // "UNSAVEABLE_FURNISH_TYPE", or an empty list, gives MULTIPLE_CAUSES.
            val cause = when {
                causes.containsOnly("UNSAVEABLE_PROPERTY_TYPE") -> MapSearchResultsView.UnsaveableSearchCause.PROPERTY_TYPES
                causes.containsOnly("UNSAVEABLE_FURNISH_TYPE") -> MapSearchResultsView.UnsaveableSearchCause.FURNISH_TYPES
                else -> MapSearchResultsView.UnsaveableSearchCause.MULTIPLE_CAUSES
            }
            getView()?.showUnsaveableSearchError(cause)
        }
    }

    fun editSavedSearch() {
        background {
            tracker.navigateToEditSaveSearch(criteria = getCriteria())
        }
        getView()?.showEditSavedSearchView(criteria = getCriteria(), savedSearchParams = savedSearchParams)
    }

    fun selectProperty(property: PropertySummary, content: SearchResultContent, position: Int, isFeatured: Boolean) {
        background {
            val propertyInfo = PropertySummaryAdapters.toPropertyInfo(summary = property, isFeatured = isFeatured)
            tracker.navigateToPropertyDetails(criteria = getCriteria(), property = propertyInfo, content = content, position = position)
        }
        getView()?.navigateTo(route = PropertyDetailsRoutes.createPropertyDetailsRoute(property.identifier), requestCode = 501)
    }

    fun selectViewType(viewType: ResultsViewType) {
        this.viewType = viewType
        background {
            val trackerViewType = SearchResultsTrackerType.fromViewType(viewType)
            tracker.navigateToResultsView(criteria = getCriteria(), viewType = trackerViewType)
            tracker.changeViewType(viewType = trackerViewType)

            // The map view is not registered here, unlike the other view types.
            if (trackerViewType != SearchResultsTrackerType.Map) tracker.registerView(criteria = getCriteria())
        }

        background { saveResultsPreference.execute(viewType) }
        getView()?.switchViewType(viewType = viewType, criteria = getCriteria(), savedSearchParams = savedSearchParams)

        // Menu options depend on list or gallery mode, so they are refreshed only when leaving the
        // map view.
        if (viewType != ResultsViewType.MAP_VIEW) updateMenuOptions()
    }

    /**
     * Maps (requestCode, resultCode) pairs: 1/10 means created, 1/11 means already saved, 2/20
     * means deleted, and 2/21 means updated. Any other pair only takes the params update below.
     */
    fun handleResult(requestCode: Int, resultCode: Int, route: Route.Params?) {
        val createdSavedSearch = requestCode == 1 && resultCode == 10
        val pushedOffToSaveSearch = requestCode == 1 && resultCode == 11
        val deletedSavedSearch = requestCode == 2 && resultCode == 20
        val updatedSavedSearch = requestCode == 2 && resultCode == 21
        // Returned params replace the current ones before the branch runs. The deleted branch then
        // overrides them with NONE.
        route?.getParcelable<SavedSearchParams>("SAVED_SEARCH_PARAMS_EXTRA")?.let {
            savedSearchParams = it
        }
        when {
            createdSavedSearch -> {
                updateMenuOptions()
                getView()?.showCreatedSavedSearchMessage()
            }
            deletedSavedSearch -> {
                savedSearchParams = SavedSearchParams.NONE
                updateMenuOptions()
                getView()?.showDeletedSavedSearchMessage()
            }
            // The updated and already-saved cases show a message but do not refresh the menu.
            updatedSavedSearch -> {
                getView()?.showUpdatedSavedSearchMessage()
            }
            pushedOffToSaveSearch -> {
                getView()?.showSearchAlreadySavedMessage()
            }
        }
    }

    fun showSortOptions() {
        // Run through interact because getSortType is a suspend call. The selected option is the
        // stored preference for the current keyword and point-location keys.
        interact {
            val sortOptions = SortTypeModel.sortOptions(isStation = location.isPoint(), hasKeywords = keywordsPresent)
            getView()?.showSortOptions(
                sortOptions = sortOptions,
                sortOptionSelected = SortTypeModel.fromEntity(getSortType())
            )
        }
    }

    fun sendEmail(enquiryInfo: PropertyEnquiryInfo, propertyInfo: PropertyInfo, position: Int) {
        background {
            tracker.navigateToContactEmail(criteria = getCriteria(), property = propertyInfo, position = position)
        }
        getView()?.navigateTo(route = EnquiryRoutes.createPropertyEnquiryRoute(enquiryInfo), requestCode = 6000)
    }

    fun openSignIn(route: Route, source: SearchResultsSignInSource) {
        background {
            tracker.navigateToSignIn(criteria = getCriteria(), source = source)
        }
        getView()?.navigateTo(route, 1001)
    }

    fun changeSearchCriteria() {
        background {
            tracker.navigateBackToFilters(criteria = getCriteria())
        }
        getView()?.showSearchCriteriaView(channel = getCriteria().channel.type)
    }

    fun handleDiscrepancy(unMappedDiscrepancies: Int) {
        // The message is shown at most once across sessions. The flag is persisted before showing,
        // and a count of zero or less never shows it.
        if (unMappedDiscrepancies > 0 && !localStore.isMapListingsDiscrepancyMessagePreviouslyShown()) {
            localStore.setMapListingsDiscrepancyMessagePreviouslyShown(true)
            getView()?.showDiscrepancyMessage()
        }
    }

    fun setLoadMoreVisibility(isVisible: Boolean) {
        getView()?.setLoadMoreVisibility(isVisible)
    }

    fun satelliteViewSelected() {
        background { tracker.satelliteViewSelected(getCriteria()) }
    }

    fun mapViewSelected() {
        background { tracker.mapViewSelected(getCriteria()) }
    }

    fun mapPinSelected(propertyInfo: PropertyInfo, position: Int) {
        background { tracker.mapPinSelected(criteria = getCriteria(), property = propertyInfo, position = position) }
    }

    fun carouselSlid(position: Int) {
        background { tracker.mapCarouselSlid(criteria = getCriteria(), position = position) }
    }

    fun onMyLocationClicked() {
        background { tracker.navigatedToCurrentLocation(criteria = getCriteria()) }
    }

    fun onImageCarouselSwipe(propertyInfo: PropertyInfo, position: Int, direction: SwipeDirection) {
        background { tracker.swipeImageCarousel(criteria = getCriteria(), property = propertyInfo, position = position, direction = direction) }
    }

    /**
     * Errors thrown inside the presenter's coroutines go to the same unexpected-error view as an
     * unrecognised search failure.
     */
    override fun onCoroutineError(error: Throwable) {
        getView()?.showUnexpectedError(error)
    }

    /**
     * Reads criteria, sort and page when the io block runs, so they reflect the latest field
     * values at that moment. The result is split into the success and failure handlers.
     */
    private fun fetchResults() = interact {
        when (
            val result = io {
                searchService.getProperties(getCriteria(), getSortType(), page)
            }
        ) {
            is Success -> searchPropertiesSuccess(results = result.value)
            is Error -> searchPropertiesFailure(error = result.error)
        }
    }

    private fun searchPropertiesSuccess(results: PropertySearchResults) = interact {
        hideLoading()

        // Keeps the current bounds and takes only the name from the response, so later
        // criteria and tracking carry a readable location name.
        location = getCriteria().location.copy(name = results.criteria.location.name)
        val displayedCriteria = getCriteria()
        background {
            tracker.resultsDisplayed(criteria = displayedCriteria, totalCount = results.availableResultsCount)
        }

        // Saved-search state and saveability come from each response, so the menu and saveSearch
        // reflect the latest search.
        savedSearchParams = results.savedSearchParams
        searchSaveableInfo = results.searchSaveableInfo
        updateMenuOptions()

        when {
            // The threshold uses resultsCount, while the description uses availableResultsCount.
            // For example, 1001 shows only the limit message and blocks paging, while 1000
            // displays the results.
            results.resultsCount > 1000 -> {
                isMaxResultsLoaded = true
                getView()?.showMaxResultsMessage()
            }
            else -> {
                getView()?.setSearchDescription(criteria = results.criteria, totalCount = results.availableResultsCount)
                getView()?.showResults(review = results)
            }
        }
    }

    private fun searchPropertiesFailure(error: Throwable) {
        hideLoading()
        // Connectivity is checked before API errors. The cast to ApiError relies on isApiError
        // having matched.
        when {
            error.isConnectivityError() -> {
                getView()?.showConnectivityError(error)
            }
            error.isApiError() -> {
                getView()?.showApiError(error as ApiError)
            }
            else -> {
                getView()?.showUnexpectedError(error)
            }
        }
    }

    /**
     * When the search is saved, edit is offered and save is hidden. For example, isSaved true
     * gives (true, false, false, list, gallery). With no attached view nothing happens.
     */
    private fun updateMenuOptions() = getView()?.let {
        val isSaved = savedSearchParams.isSaved
        it.setMenuOptions(
            MapSearchResultsView.MenuOptions(
                isSaved,
                !isSaved,
                !isSaved,
                viewType.isListView(),
                viewType.isGalleryView()
            )
        )
    }

    /**
     * True only for a single-element collection whose element equals the given string. Empty and
     * multi-element collections return false.
     */
    private fun <T> Collection<T>.containsOnly(element: String): Boolean {
        return size == 1 && first() == element
    }

    private fun showLoading() {
        getView()?.showLoading()
    }

    private fun hideLoading() {
        getView()?.hideLoading()
    }

    /**
     * Runs in io because the preference lookup may block. The lookup is keyed by keywords, point
     * location and channel.
     */
    private suspend fun getSortType() = io { sortUseCase.getSortPreference(keywordsPresent, location.isPoint(), getCriteria().channel) }

    /**
     * Tracks the tap and then pages exactly as loadNextPage does, including the max-results check.
     */
    fun loadMoreTapped(resultsShown: Int) {
        background { tracker.loadMoreTapped(criteria = getCriteria(), resultsShown = resultsShown) }
        loadNextPage()
    }

    /**
     * savedSearchParams defaults to NONE, so callers without a saved search start with the save
     * option offered.
     */
    interface Factory {
        fun create(
            view: MapSearchResultsView,
            searchCriteria: PropertySearchCriteria,
            savedSearchParams: SavedSearchParams = SavedSearchParams.NONE,
            viewType: ResultsViewType,
            tracker: SearchResultsTracker
        ): MapSearchResultsPresenter
    }
}
