/*
 * Drives a map of property search results by holding the current search criteria, running paged
 * searches and publishing each outcome as a map state on a replaying shared flow. Construction
 * emits an empty state and starts a first refresh. Every area search (map boundary, polygon or
 * drawn area) rewrites the criteria location and refreshes, which resets the paging metadata and
 * fetches again. Later pages come through autoLoadMore and retryLastRequest, which adjust the page
 * in the shared metadata before fetching. Each successful response replaces the criteria,
 * saved-search params and saveable info with the returned values, while errors become either a
 * failed state or a pagination flag on the shown properties.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SearchSaveableInfo
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase
import com.cytezo.domain.search.SearchPropertiesUseCase
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.R
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore
import com.cytezo.map.multipin.domain.mapper.SearchResultsMapDomainMapper
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.map.multipin.domain.model.MultiPinMapProperty
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.model.MultiPinNavigation
import com.cytezo.map.multipin.domain.model.NoPropertiesCta
import com.cytezo.map.multipin.domain.model.NoPropertiesMessage
import com.cytezo.map.multipin.domain.tracking.SearchResultsMapTracker
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.domain.propertysearch.keywordsPresent
import com.cytezo.domain.propertysearch.locationIsPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Live implementation of [MultiPinMapUseCase] for the Search Results Map entry point.
 * Manages paginated property loading, search refinement, save workflows, and property interaction.
 */
class SearchResultsMapInteractor(
    private val searchPropertiesUseCase: SearchPropertiesUseCase,
    private val sortUseCase: SortOptionUseCase,
    private val saveResultsPreference: SaveResultsPreferenceUseCase,
    private val metaData: SearchResultsMetaData,
    private val mapper: SearchResultsMapDomainMapper,
    private val dispatchers: CoroutineDispatchers,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val getSavedSearchPref: GetSavedSearchPrefUseCase,
    private val setSavedSearchPref: SetSavedSearchPrefUseCase,
    private val propertySummaryViewUseCase: PropertySummaryViewUseCase,
    private val drawnAreaGeometry: DrawnAreaGeometryStore,
    /** Mutable: updated by each search and by saved drawn-area locations. */
    private var criteria: PropertySearchCriteria,
    private var sortType: SortType?,
    private var savedSearchParams: SavedSearchParams,
    private val tracker: SearchResultsMapTracker,
) : MultiPinMapUseCase, MultiPinMapUseCase.PropertySearch, MultiPinMapUseCase.ImpressionTracking {

    /**
     * Holds the one fetch in flight, because fetchSearchResults cancels the previous job before it
     * launches a new one.
     */
    private var job: Job? = null

    /**
     * With replay of one and DROP_OLDEST, tryEmit always succeeds and keeps only the newest state,
     * which latestState then reads back from the replay cache.
     */
    @Suppress("MagicNumber")
    private val _state = MutableSharedFlow<MultiPinMapState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * There is no replay, so an error emitted while nobody collects is not kept, and once the
     * single buffer slot is full tryEmit drops further errors.
     */
    private val _dismissibleErrors = MutableSharedFlow<MultiPinDismissibleError>(extraBufferCapacity = 1)
    override val state: Flow<MultiPinMapState> = _state.asSharedFlow()
    override val dismissibleErrors: Flow<MultiPinDismissibleError> = _dismissibleErrors.asSharedFlow()
    /**
     * Records the chosen view type, stores it as the results preference in a launch nobody waits
     * for, and passes the current criteria, saved params and sort type to the navigation builder.
     * This sortType is the constructor value and may be null, because refresh never writes back
     * the preference it resolves.
     */
    override val capabilities: MultiPinMapUseCase.Capabilities =
        MultiPinMapUseCase.Capabilities(
            propertySearch = this,
            impressionTracking = this,
            navigation = MultiPinNavigation.ListAndGallery { viewType, createNavigation ->
                tracker.navigatedToResultsView(viewType)
                scope.launch { saveResultsPreference.invoke(viewType) }
                createNavigation.invoke(criteria, savedSearchParams, sortType)
            },
        )

    private var searchSaveableInfo: SearchSaveableInfo? = null

    /**
     * Starts from the initial criteria and is recomputed after every successful fetch.
     */
    override var title: String = mapper.toTitle(criteria)

    /**
     * Computed once from the starting location, so later area searches do not change it.
     */
    override val initialDrawnAreaVertices: List<GeoPoint>? =
        mapper.toDrawnAreaVertices(criteria.location)

    /**
     * Falls back to a new empty state only if the replay cache is empty, which init prevents from
     * the start.
     */
    private val latestState: MultiPinMapState
        get() = _state.replayCache.lastOrNull() ?: mapper.emptyState()

    // A new scope on every access, so one failed job doesn't cancel later launches.
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * The empty state goes out first so collectors have a value before the first search returns.
     */
    init {
        _state.tryEmit(mapper.emptyState())
        scope.launch { refresh() }
    }

    override val filterCriteria: MultiPinMapUseCase.MultiPinFilters.SearchResults
        get() {
            val transactionType: TransactionType = criteria.transactionType
            val filterCount: Int = criteria.filters.appliedFilterCount
            return MultiPinMapUseCase.MultiPinFilters.SearchResults(transactionType, filterCount)
        }

    override fun isSaved(): Boolean = savedSearchParams.isSaved

    /**
     * Before any successful response the info is null, so the search counts as not saveable.
     */
    override fun isSearchSaveable(): Boolean = searchSaveableInfo?.isSearchSaveable == true

    override val saveSearchErrorMessage: String? get() = searchSaveableInfo?.causes?.firstOrNull()

    override val currentCriteria: PropertySearchCriteria get() = criteria

    /**
     * Looks only at the properties in the newest state and returns null when the id is absent
     * there.
     */
    override fun getAnalytics(id: Long): MapAnalyticsInfo? = latestState.properties
        .firstOrNull { it.id == id }
        ?.analyticsInfo

    private fun emitState(state: MultiPinMapState) {
        _state.tryEmit(state)
    }

    /**
     * Skips while a request runs, when no pages remain, or while a failed page waits for retry, so
     * scrolling past a failure never jumps over the failed page.
     */
    override suspend fun autoLoadMore() {
        if (!metaData.isWaiting && metaData.hasMore && !metaData.awaitingRetry) {
            metaData.incrementPage()
            fetchSearchResults()
        }
    }

    /**
     * Unlike autoLoadMore it ignores awaitingRetry, and it calls retry on the metadata instead of
     * incrementing the page.
     */
    override suspend fun retryLastRequest() {
        if (!metaData.isWaiting && metaData.hasMore) {
            metaData.retry()
            fetchSearchResults()
        }
    }

    /**
     * For a boundary outside the UK the criteria stay unchanged and only a dismissible error is
     * emitted.
     */
    override suspend fun searchProperties(boundary: MapBoundary) {
        if (boundary.isInUnitedKingdom) {
            tracker.searchHere()
            criteria = criteria.copy(
                location = mapper.toSearchableLocation(boundary),
            )
            refresh()
        } else {
            _dismissibleErrors.tryEmit(MultiPinDismissibleError.SearchOutsideUK)
        }
    }

    override suspend fun searchProperties(polygon: List<GeoPoint>) {
        criteria = criteria.copy(
            location = mapper.toSearchableLocation(polygon),
        )
        refresh()
    }

    override suspend fun searchProperties(area: DrawnArea) {
        // The vertices are stored under the area id before the location changes and the search
        // runs.
        drawnAreaGeometry.remember(area.id, area.vertices)
        criteria = criteria.copy(
            location = mapper.toSearchableLocation(area),
        )
        refresh()
    }

    override suspend fun deleteSavedSearch(fromModal: Boolean): Boolean {
        val result = deleteSavedSearchUseCase.invoke(savedSearchParams.id)
        // On failure the saved params stay as they are, so isSaved keeps its previous answer.
        if (result.isSuccess) {
            savedSearchParams = SavedSearchParams.NONE
            tracker.searchUnsaved(fromModal)
        }
        return result.isSuccess
    }

    override suspend fun getShouldSkipDeleteConfirmation(): Boolean {
        val result = getSavedSearchPref.invoke()
        // A failed read yields false, which means the delete confirmation is not skipped.
        return if (result.isSuccess) result.getOrThrow() else false
    }

    override suspend fun setShouldSkipDeleteConfirmation(value: Boolean) {
        setSavedSearchPref.invoke(value)
    }

    override fun onSavedSearchParamsUpdated(params: SavedSearchParams) {
        savedSearchParams = params
        // Only a non-null drawn-area location replaces the criteria location, and no search is
        // started here.
        params.drawnAreaLocation?.let { criteria = criteria.copy(location = it) }
    }

    private suspend fun refresh() {
        // Clearing to the empty state first removes the old pins while the new search loads.
        emitState(mapper.emptyState())
        // This local shadows the field: an explicit sort type wins, and otherwise the stored
        // preference for keywords, point location and transaction type applies.
        val sortType: SortType = sortType ?: sortUseCase.getSortPreference(
            criteria.keywordsPresent,
            criteria.locationIsPoint,
            criteria.transactionType,
        )
        metaData.reset(sortType)
        fetchSearchResults()
    }

    /**
     * Not suspending, so callers such as refresh return as soon as the job is launched, not when
     * results arrive.
     */
    private fun fetchSearchResults() {
        job?.cancel()
        job = scope.launch {
            val answer = searchPropertiesUseCase.getProperties(
                criteria,
                metaData.sortType,
                metaData.currentPage,
            )
            if (answer is Success) {
                val result: PropertySearchResults = answer.value
                // The returned criteria replace the local ones and reach the tracker before the
                // success is logged.
                criteria = result.criteria
                tracker.criteria = criteria
                tracker.successLoading(result.availableResultsCount)
                savedSearchParams = result.savedSearchParams
                searchSaveableInfo = result.searchSaveableInfo
                metaData.updateOnReceive(result.availableResultsCount, result.resultsCount)
                // On page 1 earlier properties are dropped. On page 3, for example, the properties
                // already shown from pages 1 and 2 are handed to the mapper along with the new
                // summaries.
                val currentProperties: List<MultiPinMapProperty> =
                    latestState.properties.takeIf { metaData.currentPage > 1 } ?: emptyList()
                title = mapper.toTitle(criteria)
                emitState(mapper.toMapProperties(currentProperties, result.summaries, metaData, criteria))
            }
            if (answer is Error) {
                metaData.requestFailed()
                // A failure on the first page replaces the map with a failed-search message that
                // offers a retry.
                if (metaData.currentPage == 1) {
                    emitState(
                        MultiPinMapState.NoProperties(
                            headerData = MultiPinMapUseCase.HeaderData.Disabled,
                            message = NoPropertiesMessage.Message(
                                resId = R.string.map_message_search_failed,
                                cta = NoPropertiesCta.TryAgain,
                            ),
                        ),
                    )
                } else {
                    (latestState as? MultiPinMapState.Properties)?.let {
                        // A failure on a later page keeps the shown properties and sets only the
                        // pagination flag, and it does so only when the newest state is a
                        // Properties state.
                        emitState(it.copy(paginationFailed = true))
                    }
                }
            }
        }
    }

    override suspend fun onPropertyDisplayed(index: Int) {
        // An index out of range in the newest state returns without recording a view.
        val propertySummaryView: PropertySummaryView = latestState
            .properties.getOrNull(index)
            ?.let { mapper.toPropertySummaryView(it) }
            ?: return
        propertySummaryViewUseCase.propertySummaryViewed(propertySummaryView)
    }

    override fun flushEvents() {
        // Sends the views that onPropertyDisplayed recorded.
        propertySummaryViewUseCase.sendPropertySummaryViews()
    }

    override fun trackSaveSearchNavigation() = tracker.navigateToSaveSearch()

    override fun trackSignInNavigation() = tracker.navigatedToSignIn()

    override fun trackFiltersClicked() = tracker.navigateBackToFilters()

    /**
     * Takes the per-search values that seed the criteria, sort type, saved params and tracker.
     */
    interface Factory {
        fun create(
            initialCriteria: PropertySearchCriteria,
            initialSortType: SortType?,
            savedSearchParams: SavedSearchParams,
            tracker: SearchResultsMapTracker,
        ): SearchResultsMapInteractor
    }
}
