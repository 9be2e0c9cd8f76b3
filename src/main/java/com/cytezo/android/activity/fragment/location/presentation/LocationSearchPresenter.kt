/*
 * Turns a user's location text into either type-ahead suggestions or a full location search,
 * reporting results through listener callbacks and input problems through the view. The type-ahead
 * path goes from performTypeAheadSearch, which cleans and URL-formats the term, to
 * initializeTypeAheadJob, which cancels the previous job and starts fetchTypeAheadResults. That
 * function waits TIME_DELAY before calling the use case on io, so a burst of keystrokes ends in
 * one request. The location path trims and validates the term, then runs
 * fetchLocationSearchResults. The job field is the only mutable state, and only the type-ahead
 * path uses it.
 */
package com.cytezo.android.activity.fragment.location.presentation

import com.cytezo.android.activity.fragment.location.LocationSearchView
import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.modules.locationsearch.domain.usecase.GetLocationsUseCase
import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter
import com.cytezo.android.modules.search.domain.SearchNameFormatter
import com.cytezo.android.modules.search.service.location.SearchableLocationResultListener
import com.cytezo.android.modules.search.service.location.TypeAheadResultListener
import com.cytezo.android.modules.typeahead.domain.usecase.GetTypeAheadSuggestionsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class LocationSearchPresenter(
    private val getTypeAheadSuggestionsUseCase: GetTypeAheadSuggestionsUseCase,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val searchNameFormatter: SearchNameFormatter,
    private val view: LocationSearchView,
    dispatchers: CoroutineDispatchers
) : Presenter(dispatchers) {

    /**
     * Latest type-ahead job; location searches are not stored here, so typing never cancels them.
     */
    private var job: Job? = null

    fun performTypeAheadSearch(
        searchTerm: String,
        typeAheadResultListener: TypeAheadResultListener
    ) {
        val validTerm = searchNameFormatter.replaceInvalidCharacters(searchTerm)
        try {
            // Encoding can throw here, and initializeTypeAheadJob is then skipped, so any earlier
            // pending job is left running.
            val formattedSearchTerm = searchNameFormatter.getTypeAheadUrlSearchTerm(
                validTerm
            )
            initializeTypeAheadJob(
                searchTerm = formattedSearchTerm,
                typeAheadResultListener = typeAheadResultListener
            )
        } catch (e: UnsupportedEncodingException) {
            typeAheadResultListener.handleError(e)
            ErrorTracker.log(this, e)
        }
    }

    fun fetchTypeAheadResults(
        searchTerm: String, typeAheadResultListener: TypeAheadResultListener
    ): Job = interact {
        // Debounce: a newer search cancels this job while it is still waiting
        delay(TIME_DELAY)
        // onSuccess returns the same Result, so exactly one of the two listener callbacks runs.
        val result = io { getTypeAheadSuggestionsUseCase.execute(searchTerm) }
        result
            .onSuccess { typeAheadResultListener.handleTypeAheadResult(it) }
            .exceptionOrNull()?.let { typeAheadResultListener.handleError(it) }
    }

    fun initializeTypeAheadJob(
        searchTerm: String, typeAheadResultListener: TypeAheadResultListener
    ) {
        // Cancelling first keeps a stale request from firing and possibly delivering its result
        // after a newer one.
        job?.cancel()
        job = fetchTypeAheadResults(
            searchTerm = searchTerm, typeAheadResultListener = typeAheadResultListener
        )
    }

    fun performLocationSearch(
        searchTerm: String?,
        searchableLocationResultListener: SearchableLocationResultListener
    ) {
        // A null term does nothing. Trimming drops spaces and control characters: "   " becomes ""
        // and shows the not-enough-characters dialog, " a " becomes "a" and is too short, and "ab"
        // goes on to validation.
        searchTerm?.trim { it <= ' ' }?.let { trimmedSearchTerm ->
            if (trimmedSearchTerm.isEmpty()) {
                view.showNotEnoughCharsAlertDialog()
            } else if (trimmedSearchTerm.length > 1) {
                validateOrPerformLocationSearch(
                    locationName = trimmedSearchTerm,
                    searchableLocationResultListener = searchableLocationResultListener
                )
            } else {
                view.showSearchTermTooShortAlertDialog()
            }
        }
    }

    private fun validateOrPerformLocationSearch(
        locationName: String,
        searchableLocationResultListener: SearchableLocationResultListener
    ) {
        // An invalid term makes no request; the dialog lists the offending characters instead.
        if (!searchNameFormatter.isSearchTermValid(locationName)) {
            showInvalidSearchTerm(searchTerm = locationName)
        } else {
            fetchLocationSearchResults(
                searchTerm = locationName,
                searchableLocationResultListener = searchableLocationResultListener
            )
        }
    }

    fun showInvalidSearchTerm(searchTerm: String) {
        val invalidChars = searchNameFormatter
            .invalidCharactersFromSearchTerm(searchTerm)
        view.showInvalidSearchTermAlertDialog(invalidChars)
    }

    fun fetchLocationSearchResults(
        searchTerm: String, searchableLocationResultListener: SearchableLocationResultListener
    ): Job = interact {
        // Unlike type-ahead there is no delay or cancellation, so overlapping searches each report
        // to their listener.
        val result = io { getLocationsUseCase.execute(searchTerm) }
        result
            .onSuccess { searchableLocationResultListener.handleSearchableLocationSearchResult(it) }
            .exceptionOrNull()?.let { searchableLocationResultListener.handleSearchableLocationSearchFailed(it) }
    }

    /**
     * Holds the shared dependencies, so a presenter can be built once the view exists.
     */
    class Factory(
        private val getTypeAheadSuggestionsUseCase: GetTypeAheadSuggestionsUseCase,
        private val getLocationsUseCase: GetLocationsUseCase,
        private val searchNameFormatter: SearchNameFormatter,
        private val dispatchers: CoroutineDispatchers
    ) {

        fun create(view: LocationSearchView) = LocationSearchPresenter(
            getTypeAheadSuggestionsUseCase = getTypeAheadSuggestionsUseCase,
            getLocationsUseCase = getLocationsUseCase,
            searchNameFormatter = searchNameFormatter,
            view = view,
            dispatchers = dispatchers
        )
    }

    companion object {
        /**
         * Debounce window in milliseconds; a new type-ahead call within it replaces the pending
         * request.
         */
        private const val TIME_DELAY = 500L
    }
}
