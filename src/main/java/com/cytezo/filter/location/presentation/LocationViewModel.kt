/*
 * Runs a location picker screen. On creation it registers the screen with the tracker and starts
 * loading data. That load merges the saved locations, up to three recent searches and the
 * typeahead results into one state, shown either as recent data or as a typeahead list depending
 * on showingTypeaheadFlow. Text edits feed typeahead through LocationUseCase. Picking a location,
 * from the list or from the device's current position, is tracked and saved, and then a GoBack
 * command is emitted. Failures getting the current location and permission outcomes become
 * snackbar state or view commands.
 */
package com.cytezo.filter.location.presentation

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.filter.toSearchableLocationSearchType
import com.cytezo.domain.locationsearch.LocationUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository
import com.cytezo.domain.search.recent.LoadRecentSearchUseCase
import com.cytezo.filter.R
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase
import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.filter.location.domain.track.LocationTracker
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.location.CurrentLocationUseCase
import com.cytezo.utility.location.LocationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * The initial state offers current location for every config except SoldPrices, matching the
 * RecentData states built later in loadData.
 */
internal class LocationViewModel(
    private val config: CriteriaConfig,
    private val stringRes: StringResolver,
    private val trackerFactory: LocationTracker.Factory,
    private val mapper: LocationUiMapper,
    private val locationUseCase: LocationUseCase,
    private val currentLocationUseCase: CurrentLocationUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val lastLocationsUseCase: LastLocationsUseCase,
    private val loadRecentSearchUseCase: LoadRecentSearchUseCase,
    private val recentSearchFormatter: RecentSearchFormatter,
    private val resultsViewPreferenceRepository: ResultsViewPreferenceRepository,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel<LocationUiState, LocationViewCommand>(
    initialState = LocationUiState.RecentData(
        currentLocationAvailable = (config != CriteriaConfig.SoldPrices),
        locations = emptyList(),
        promptText = config.promptText
    ),
    dispatchers = dispatchers,
) {

    /**
     * Lazy, but first created in init by registerScreen, so the factory runs as soon as the view
     * model is built.
     */
    private val tracker by lazy { trackerFactory.create(config) }

    /**
     * Compose state holding both text and selection; only this class can replace it.
     */
    var searchTerm by mutableStateOf(TextFieldValue(""))
        private set

    /**
     * True from the first non-blank query until a clear, and it picks which of the two UI states
     * combine produces.
     */
    private val showingTypeaheadFlow = MutableStateFlow(false)
    /**
     * Recent searches in the order last loaded, so selectRecentSearch can turn a list position
     * back into criteria.
     */
    private val recentSearchesDump = mutableListOf<PropertySearchCriteria>()

    /**
     * The screen is registered before loadData starts collecting.
     */
    init {
        tracker.registerScreen()
        loadData()
    }

    fun loadData() = ui {
        // firstOrNull reads a single emission, so the prefill happens once per load and does not
        // follow later changes.
        val mostRecentLocation = lastLocationsUseCase.observeMostRecent(config)
            .firstOrNull()

        // Prefill search textfield with last used location
        mostRecentLocation?.name?.let { name ->
            searchTerm = TextFieldValue(name, TextRange(name.length))
        }

        val locationData = lastLocationsUseCase.observeAll(config)
        // Emits once, so recent searches stay fixed while this combine keeps collecting.
        val recentSearches = flow { emit(loadRecentSearches()) }
        // The filter reads searchTerm when each result arrives and drops results that come after
        // the field was cleared. onStart emits an empty list because combine stays silent until
        // every source has emitted at least once.
        val typeaheadFlow = locationUseCase.resultList
            .filter { searchTerm.text.isNotEmpty() }
            .onStart { emit(emptyList()) }

        // Combine the location data flows into the UI state
        combine(
            showingTypeaheadFlow, locationData, recentSearches, typeaheadFlow
        ) { showTypeahead, data, recentSearches, typeahead ->
            when {
                // The typeahead view leaves out recent searches and the current-location option.
                showTypeahead -> {
                    LocationUiState.TypeAhead(
                        locations = mapper.toUi(typeahead),
                        promptText = config.promptText
                    )
                }

                else -> {
                    LocationUiState.RecentData(
                        currentLocationAvailable = (config != CriteriaConfig.SoldPrices),
                        promptText = config.promptText,
                        recentSearches = recentSearchFormatter.mapModels(recentSearches),
                        locations = mapper.toUi(data)
                    )
                }
            }
        }.flowOn(dispatchers.io).collect { state -> _state.update { state } }
    }

    @VisibleForTesting
    internal suspend fun loadRecentSearches(): List<PropertySearchCriteria> {
        // SoldPrices returns early with no recent searches, so nothing is tracked and the dump
        // keeps its old contents.
        val transactionType = when (config) {
            CriteriaConfig.ToRent -> TransactionType.RENT
            CriteriaConfig.ForSale -> TransactionType.BUY
            CriteriaConfig.SoldPrices -> return emptyList()
        }

        // The order is reversed and then the first three are kept; for five stored searches
        // a,b,c,d,e this yields e,d,c.
        return io { loadRecentSearchUseCase.loadRecentSearches(transactionType).reversed().take(3) }.also {
            // Tracking fires only when at least one search was loaded.
            if (it.isNotEmpty()) tracker.trackRecentSearchesLoaded(it.count())

            // Dump any retrieved searches so they can be selected later
            recentSearchesDump.clear()
            // Clearing first replaces the dump rather than appending, so positions match the
            // newest list.
            recentSearchesDump.addAll(it)
        }
    }

    /**
     * Extracting registerScreen to make sure that it is run in the background
     */
    fun registerScreen() {
        // Calls the tracker on the background dispatcher, unlike the init call, which runs inline.
        background {
            tracker.registerScreen()
        }
    }

    /**
     * Updates the search term and calls the use case to perform typeahead
     */
    fun onLocationSearchChanged(query: TextFieldValue) {
        // Update the visible text
        val previousSearchTerm = searchTerm
        // The new value is stored before the early return, so pure cursor or selection changes
        // still reach the text field.
        searchTerm = query

        // If the text is unchanged, exit early
        if (query.text == previousSearchTerm.text) return

        // The user has cleared the text, perform the state update but track the clear
        if (query.text.isEmpty()) {
            // Clearing resets the term and hides typeahead. The trimmed query is then empty, so no
            // typeahead request follows.
            locationInputCleared()
        }

        // Trimming means " Leeds " queries "Leeds". Whitespace-only text neither starts typeahead
        // nor hides it.
        val locationQuery = query.text.trim()

        // If the location query isn't blank then perform typeahead
        if (locationQuery.isNotEmpty()) {
            // tryEmit on a MutableStateFlow always succeeds, so this switches the view to
            // typeahead at once.
            showingTypeaheadFlow.tryEmit(true)
            locationUseCase.typeAhead(locationQuery, config)
        }
    }

    fun onLocationSelected(location: SearchableLocation, source: LocationSelectionSource) {
        val searchInputTerm = searchTerm.text
        // Tracks whatever text is in the field at selection time; for current location that is the
        // resolved name set just before.
        tracker.trackSearchLocation(searchInputTerm, location.toLocationInfo(), source)

        persistLocationAndNavigateBack(location)
    }

    fun locationInputCleared() {
        searchTerm = TextFieldValue()
        // Unlike recentLocationsCleared, this leaves stored locations untouched.
        tracker.clearedLocations(LocationSelectionSource.Search)
        showingTypeaheadFlow.tryEmit(false)
    }

    fun recentLocationsCleared() {
        searchTerm = TextFieldValue()
        tracker.clearedLocations(LocationSelectionSource.RecentList)
        // Also asks the use case to clear stored recent locations for this config, besides
        // resetting the field.
        locationUseCase.clearRecentLocations(config)
        showingTypeaheadFlow.tryEmit(false)
    }

    fun selectRecentSearch(position: Int) {
        ui {
            // Use the dump of recent searches dump to ensure we would be fetching the searches in the same order if the
            // have updated whilst the user has been on the screen
            val searchCriteria = recentSearchesDump.getOrNull(position) ?: return@ui

            // The view preference is only used for tracking the selection.
            val viewPreference = io { loadViewPreference() }

            tracker.trackRecentSearchSelected(viewPreference, position)
            emitCommand(LocationViewCommand.RecentSearchClicked(searchCriteria))
        }
    }

    private suspend fun loadViewPreference(): ResultsViewType = io {
        // GALLERY_VIEW is used when the repository yields no preference.
        resultsViewPreferenceRepository.getPreference().getOrDefault(ResultsViewType.GALLERY_VIEW)
    }

    fun currentLocationRequested() {
        ui {
            // The lookup runs on io, and the result is handled back on the ui coroutine.
            when (val result = io { currentLocationUseCase.getCurrentLocation() }) {
                is Success -> {
                    val location = result.value
                    val name = stringRes.resolve(R.string.current_location_name)
                    searchTerm = TextFieldValue(name, TextRange(name.length))
                    // The copied location carries the resolved name, so that name is the one
                    // tracked and saved.
                    onLocationSelected(location.copy(locationName = name), LocationSelectionSource.CurrentLocation)
                }

                is Error -> handleCurrentLocationError(result.error)
            }
        }
    }

    private fun persistLocationAndNavigateBack(location: SearchableLocation) {
        ui {
            // Store the location in the last used locations
            io { saveLocationUseCase.save(location, config.toSearchableLocationSearchType()) }

            emitCommand(LocationViewCommand.GoBack)
        }
    }

    fun onBackPressed() {
        emitCommand(LocationViewCommand.GoBack)
    }

    fun onSnackbarDismiss() {
        // Only the snackbar part of the current state changes.
        _state.value = _state.value.updateSnackbar(SnackbarUi.Inactive)
    }

    fun onPermissionsChanged(isGranted: Boolean, shouldShowRationale: Boolean) {
        // Granted triggers the location request; denial with no rationale shows a settings
        // snackbar; denial with a rationale changes nothing.
        when {
            isGranted -> currentLocationRequested()

            !shouldShowRationale -> {
                _state.value = _state.value.updateSnackbar(
                    SnackbarUi.Active(
                        stringRes.resolve(R.string.current_location_permissions_description),
                        stringRes.resolve(R.string.current_location_permissions_settings)
                    ) {
                        // The snackbar action sends the user toward the system location settings.
                        emitCommand(LocationViewCommand.LocationSettingsChangeRequired)
                    }
                )
            }
        }
    }

    private fun handleCurrentLocationError(error: LocationError) {
        // Each error maps to a snackbar, except Permissions, which yields null so state stays as
        // is and a permission request is emitted instead.
        val snackbarUi = when (error) {
            LocationError.Generic -> SnackbarUi.Active(
                stringRes.resolve(R.string.current_location_error_generic),
            )

            LocationError.Permissions -> {
                emitCommand(LocationViewCommand.RequestLocationPermission)
                null
            }

            LocationError.OutsideUk -> SnackbarUi.Active(
                stringRes.resolve(R.string.current_location_error_outside_uk_error),
            )

            LocationError.TryAgain -> SnackbarUi.Active(
                stringRes.resolve(R.string.current_location_error_generic),
                stringRes.resolve(com.cytezo.ui.R.string.try_again),
            ) {
                // Retry runs the whole current-location request again, including the error
                // handling.
                currentLocationRequested()
            }
        }

        snackbarUi?.let {
            _state.value = _state.value.updateSnackbar(it)
        }
    }

    /**
     * Builds a view model bound to one CriteriaConfig, which fixes the tracker, the prompt and the
     * recent-search transaction type.
     */
    interface Factory {
        fun create(config: CriteriaConfig): LocationViewModel
    }
}

private const val MAXIMUM_RECENT_SEARCHES_TO_SHOW = 3

@get:StringRes
internal val CriteriaConfig.promptText: Int
    get() = when (this) {
        // SoldPrices gets its own prompt; the other configs share the residential one.
        CriteriaConfig.SoldPrices -> R.string.location_prompt_sold_prices
        else -> R.string.location_prompt_residential
    }
