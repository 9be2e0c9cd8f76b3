/*
 * Drives a map of search-result pins. It keeps the active search criteria in a shared criteria
 * holder, fetches pages of properties using the sort type and page held in the metadata object,
 * and publishes loading, result and error states on a flow that replays the latest state.
 * Construction sets the title, emits a loading state, registers the initial criteria and starts a
 * first refresh. A refresh chooses a sort type, resets the metadata and fetches; later pages are
 * appended to the pins already shown, while "search here" swaps the location for the map boundary
 * and refreshes. Saved-search deletion, its confirmation preference, property-view reporting and
 * tracking calls sit alongside.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SearchSaveableInfo
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.keywordsPresent
import com.cytezo.domain.propertysearch.locationIsPoint
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase
import com.cytezo.domain.search.SearchPropertiesUseCase
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase
import com.cytezo.map.multipin.MultiPinSearchResultsMapper
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * initialCriteria is only read during init; afterwards the criteria holder is the source of truth.
 * initialSortType and savedSearchParams are mutable because fetch results and callers replace
 * them.
 */
class MultiPinSearchResultsMapUseCase(
    private val authContext: AuthContext,
    private val searchPropertiesUseCase: SearchPropertiesUseCase,
    private val sortUseCase: SortOptionUseCase,
    private val saveResultsPreference: SaveResultsPreferenceUseCase,
    private val metaData: SearchResultsMetaData,
    private val mapper: MultiPinSearchResultsMapper,
    private val dispatchers: CoroutineDispatchers,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val getSavedSearchPref: GetSavedSearchPrefUseCase,
    private val setSavedSearchPref: SetSavedSearchPrefUseCase,
    private val propertySummaryViewUseCase: PropertySummaryViewUseCase,
    private val criteriaHolder: SearchCriteriaHolder,
    initialCriteria: PropertySearchCriteria,
    private var initialSortType: SortType?,
    private val searchID: String,
    private var savedSearchParams: SavedSearchParams,
    private val tracker: MultiPinSearchResultsMapTracker,
) : MultiPinMapUseCase {

    override val state: Flow<MultiPinMapState>
        get() = _state

    override val searchHereEnabled: Boolean
        get() = true

    override val loadMoreType: MultiPinMapUseCase.LoadMore
        get() = MultiPinMapUseCase.LoadMore.Header

    /**
     * A new pair of callbacks is built on each read. Tracking and saving the results-view
     * preference run in the background, so navigate is called at once with the criteria and
     * saved-search params current at click time.
     */
    override val navigationOptions: MultiPinNavigationOptions
        get() =
            MultiPinNavigationOptions.ListAndGallery(
                navigateToListView = { navigate ->
                    scope.launch { tracker.navigatedToListView() }
                    scope.launch { saveResultsPreference(ResultsViewType.LIST_VIEW) }
                    navigate(criteria, savedSearchParams, initialSortType)
                },
                navigateToGalleryView = { navigate ->
                    scope.launch { tracker.navigatedToGalleryView() }
                    scope.launch { saveResultsPreference(ResultsViewType.GALLERY_VIEW) }
                    navigate(criteria, savedSearchParams, initialSortType)
                },
            )

    /**
     * Recomputed from the live criteria on every read, so the filter count follows criteria
     * returned by the latest search.
     */
    override val filterCriteria: MultiPinMapUseCase.FilterCriteria
        get() =
            MultiPinMapUseCase.FilterCriteria(
                transactionType = criteria.transactionType,
                appliedFilterCount = criteria.filters.appliedFilterCount,
            )

    /**
     * Assigned in init before anything can read it, then rewritten from the updated criteria after
     * each successful fetch.
     */
    override var title: String

    private val criteria: PropertySearchCriteria
        get() = criteriaHolder.criteria

    val currentCriteria: PropertySearchCriteria
        get() = criteriaHolder.criteria

    val isSaved: Boolean
        get() = savedSearchParams.isSaved

    /**
     * False until a successful fetch has stored saveable info, and also false whenever that info
     * is null.
     */
    val isSearchSaveable: Boolean
        get() = searchSaveableInfo?.isSearchSaveable == true

    val saveSearchErrorMessage: String?
        get() {
            return searchSaveableInfo?.message
        }

    /**
     * With replay = 1, new collectors receive the latest state, and the code reads that state back
     * through replayCache to keep pins or amend their status.
     */
    private val _state =
        MutableSharedFlow<MultiPinMapState>(
            replay = 1,
        )

    /**
     * Each access builds a fresh scope on the IO dispatcher, so launched coroutines share no
     * parent; only the fetch job is kept for cancellation.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    private var job: Job? = null

    private var searchSaveableInfo: SearchSaveableInfo? = null

    /**
     * The order matters: a loading state is emitted first, and the holder is given the initial
     * criteria before refresh runs, because refresh and fetch read criteria from the holder.
     */
    init {
        title = mapper.toTitle(initialCriteria)
        _state.tryEmit(mapper.toLoadingState())
        criteriaHolder.evaluateInitialState(
            requester = searchID,
            criteria = initialCriteria,
        )
        scope.launch {
            refresh()
        }
    }

    override suspend fun getMoreProperties() {
        // Skips while a page is awaited or when no more results remain. The page is incremented
        // before fetching, so after page 1 loads with hasMore true, page 2 is requested and the
        // existing pins are kept because currentPage is above 1.
        if (metaData.isWaiting || !metaData.hasMore) return
        metaData.incrementPage()
        fetchSearchResults()
    }

    override suspend fun searchProperties(boundary: MapBoundary) {
        // Outside the UK nothing is fetched: the last state keeps its pins with an outside-UK
        // status, or an empty pin list carries that status if nothing was emitted yet.
        if (!boundary.isInUnitedKingdom) {
            val state =
                _state.replayCache.firstOrNull()?.updateStatus(
                    status = MultiPinSearchPaginationStatus.SearchOutsideUK,
                ) ?: MultiPinMapState.Properties(
                    properties = emptyList(),
                    paginationStatus = MultiPinSearchPaginationStatus.SearchOutsideUK,
                )
            _state.emit(state)
            return
        }
        tracker.searchHere()

        // The boundary becomes the search location and the radius is set to 0.0 so the old radius
        // does not widen the area.
        criteriaHolder.updateState(
            requester = searchID,
            newCriteria = criteria.copy(
                location = mapper.toSearchableLocation(boundary),
                filters = criteria.filters.copy(radiusInMeters = 0.0),
            ),
        )

        refresh()
    }

    suspend fun isAuthenticated(): Boolean {
        return authContext.isUserAuthenticated()
    }

    suspend fun deleteSavedSearch(fromModal: Boolean): Boolean {
        // On failure the saved-search params stay as they were and nothing is tracked.
        val result = deleteSavedSearchUseCase(savedSearchParams.id)
        if (result.isSuccess) {
            savedSearchParams = SavedSearchParams.NONE
            tracker.searchUnsaved(fromModal)
            return true
        } else {
            return false
        }
    }

    suspend fun getShouldSkipDeleteConfirmation(): Boolean {
        val result = getSavedSearchPref()
        // A failed preference read counts as false, so the delete confirmation is still shown.
        return if (result.isFailure) {
            false
        } else {
            result.getOrThrow()
        }
    }

    suspend fun setShouldSkipDeleteConfirmation(value: Boolean) {
        setSavedSearchPref(value)
    }

    fun onSavedSearchParamsUpdated(params: SavedSearchParams) {
        savedSearchParams = params
    }

    suspend fun onPropertyDisplayed(index: Int) {
        // Uses the last emitted pins; a missing state, an out-of-range index or a null view from
        // the mapper reports nothing.
        _state.replayCache.firstOrNull()?.properties?.getOrNull(index)?.let {
            mapper.toPropertySummaryView(it)?.let { view ->
                propertySummaryViewUseCase.propertySummaryViewed(view)
            }
        }
    }

    fun flushEvents() {
        propertySummaryViewUseCase.sendPropertySummaryViews()
    }

    fun trackSaveSearchNavigation() {
        scope.launch {
            tracker.navigateToSaveSearch()
        }
    }

    fun trackSignInNavigation() {
        scope.launch {
            tracker.navigatedToSignIn()
        }
    }

    fun trackFiltersClicked() {
        scope.launch {
            tracker.navigateBackToFilters()
        }
    }

    private suspend fun refresh() {
        _state.emit(mapper.toLoadingState())

        // An explicit initial sort type wins; otherwise the stored preference for this mix of
        // keywords, point location and transaction type is used.
        val sortType =
            initialSortType
                ?: sortUseCase.getSortPreference(
                    keywordsPresent = criteria.keywordsPresent,
                    locationIsPoint = criteria.locationIsPoint,
                    transactionType = criteria.transactionType,
                )

        // Reset with the chosen sort type before fetching, so paging starts over for the new
        // search.
        metaData.reset(sortType)

        fetchSearchResults()
    }

    private fun fetchSearchResults() {
        // Cancelling the previous fetch stops an older, slower response from overwriting newer
        // results.
        job?.cancel()
        job =
            scope.launch {
                val answer = searchPropertiesUseCase.getProperties(
                    criteria,
                    metaData.sortType,
                    metaData.currentPage,
                )
                if (answer is Success) {
                    val results = answer.value
                    // Criteria returned by the search replace the held ones, so the title,
                    // tracking and later pages all use them.
                    criteriaHolder.updateState(
                        requester = searchID,
                        newCriteria = results.criteria,
                    )
                    tracker.setCriteria(criteria)
                    tracker.successLoading(results.availableResultsCount)

                    savedSearchParams = results.savedSearchParams
                    searchSaveableInfo = results.searchSaveableInfo

                    // The received counts feed the hasMore check that getMoreProperties relies on.
                    metaData.updateOnReceive(
                        results.availableResultsCount,
                        results.resultsCount,
                    )

                    // Keep already loaded pins only when appending a further page
                    val previous =
                        _state.replayCache.firstOrNull()?.properties?.takeIf {
                            // On page 1, for example after a refresh or search-here, previous pins
                            // are dropped and replaced.
                            metaData.currentPage > 1
                        } ?: emptyList()

                    title = mapper.toTitle(criteria)

                    _state.tryEmit(
                        value =
                            mapper.toMapProperties(
                                previousProperties = previous,
                                summaries = results.summaries,
                                metaData = metaData,
                                criteria = criteria,
                            ),
                    )
                }
                // An error keeps the current pins and marks a hard error; if no state exists yet,
                // the loading state carries the error status.
                if (answer is Error) {
                    val state =
                        _state.replayCache.firstOrNull() ?: mapper.toLoadingState()

                    _state.tryEmit(
                        state.updateStatus(status = MultiPinSearchPaginationStatus.ErrorHard),
                    )
                }
            }
    }

    /**
     * Creates an instance from per-search values; the other dependencies are supplied by the
     * implementation.
     */
    interface Factory {
        fun create(
            initialCriteria: PropertySearchCriteria,
            initialSortType: SortType?,
            searchID: String,
            savedSearchParams: SavedSearchParams,
            tracker: MultiPinSearchResultsMapTracker,
        ): MultiPinSearchResultsMapUseCase
    }
}
