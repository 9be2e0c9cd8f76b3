/*
 * Drives a saved-search list screen by filtering the given saved searches to this presenter's
 * channel, sorting them, and telling the view to show the list, an empty state or a signed-out
 * prompt. User actions such as selecting, changing alert frequency and deleting run inside
 * interact blocks. These call use cases through io and report each outcome to the view, while
 * every tracking call goes through background. Deletion takes one of two paths: a stored
 * preference either deletes at once or shows a confirmation dialog, and confirming writes that
 * preference back. The nested Factory builds one presenter per view and channel, with a tracker
 * made for that channel.
 */
package com.cytezo.android.modules.savedsearch.presentation.presenter

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.domain.auth.AuthContext
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.savedsearch.domain.service.DeleteSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchPrefUseCase
import com.cytezo.android.modules.savedsearch.domain.service.SetSavedSearchPrefUseCase
import com.cytezo.android.modules.savedsearch.domain.service.UpdateSavedSearchUseCase
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesTracker
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchListView
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.user.domain.Frequency
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import kotlinx.coroutines.Job

@StabilityInferred(parameters = 0)
class SavedSearchListPresenter(
    internal val loadResultsPreference: LoadResultsViewPreferenceUseCase,
    internal val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    internal val updateSavedSearchUseCase: UpdateSavedSearchUseCase,
    internal val getSavedSearchPrefUseCase: GetSavedSearchPrefUseCase,
    internal val setSavedSearchPrefUseCase: SetSavedSearchPrefUseCase,
    private val authContext: AuthContext,
    private val channel: Channel,
    internal val tracker: SavedSearchesTracker,
    view: SavedSearchListView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<SavedSearchListView>(dispatchers, view) {

    /**
     * Only searches on this presenter's channel are counted, and the count is taken before the
     * background block. For example, 5 searches with 3 on this channel records 3.
     */
    fun resumed(list: List<SavedSearch>) {
        val filteredSavedSearchList = filterByChannel(list)
        val viewCount = filteredSavedSearchList.size

        background {
            tracker.registerView(viewCount)
        }
    }

    fun loadSavedSearches(list: List<SavedSearch>) {
        val isUserAuthenticated = authContext.isUserAuthenticated()

        // The two branches cover both values of the flag, so exactly one runs, and a signed-out
        // user never gets the list even when it is non-empty.
        when {
            isUserAuthenticated -> {
                filterSavedSearches(list)
            }

            !isUserAuthenticated -> {
                getView()?.showUserNotLoggedIn()
            }
        }
    }

    fun navigateToSignIn() {
        // 1001 is the request code for the sign-in result
        getView()?.navigateTo(UserAccountRoutes.createSignInRoute(), 1001)
        background {
            tracker.navigateToSignIn()
        }
    }

    /**
     * Passing channel.type opens the criteria screen for the same channel this list is filtered
     * by.
     */
    fun navigateToPropertySearch() {
        getView()?.navigateTo(PropertySearchRoutes.createPropertySearchCriteriaRoute(channel.type))
        background {
            tracker.navigateToFilters()
        }
    }

    /**
     * The results view preference is loaded first, and the search's own criteria are passed on
     * unchanged.
     */
    fun selectSavedSearch(savedSearch: SavedSearch) {
        interact {
            val preference = loadResultsPreference()
            navigateToSearchResults(preference, savedSearch.criteria)
        }
    }

    /**
     * Tracking is launched separately from the update, so the selection is recorded whether or not
     * the update fails. Only a failure reaches the view, and a successful update makes no view
     * call here.
     */
    fun onFrequencyChanged(selectedFrequency: Frequency, savedSearch: SavedSearch) {
        background {
            tracker.frequencySelected(frequency = selectedFrequency)
        }
        interact {
            io { updateSavedSearchUseCase(savedSearch, selectedFrequency) }
                .onFailure { handleFrequencyError(it, selectedFrequency, savedSearch) }
        }
    }

    fun onSavedSearchDelete(savedSearchId: Int) {
        interact {
            // The stored preference tells whether the delete confirmation should be skipped
            io { getSavedSearchPrefUseCase() }
                .onSuccess { isDeleteHidden ->
                    handleDeletePreference(isDeleteHidden, savedSearchId)
                }
                .onFailure {
                    // If reading the preference fails, the dialog is shown, so a failed read never
                    // deletes without asking.
                    getView()?.showDeleteConfirmationDialog(savedSearchId)
                }
        }
    }

    /**
     * Shows the empty state directly, without the sign-in check that loadSavedSearches makes.
     */
    fun onSavedSearchListEmpty() {
        getView()?.showNoSavedSearchView()
    }

    fun confirmDeleteSavedSearch(
        savedSearchId: Int,
        preference: Boolean,
    ): Job = interact {
        // deleteSavedSearch returns its own Job, which is not joined here. The preference is
        // therefore written and the deletion tracked without waiting for the delete's outcome,
        // even if that delete later fails.
        deleteSavedSearch(savedSearchId)
        io { setSavedSearchPrefUseCase(preference) }
        background {
            tracker.deletedSearch(true)
        }
    }

    fun deleteSavedSearch(savedSearchId: Int): Job = interact {
        // Loading is hidden on both outcomes before the result is shown. On success, the view
        // removes the id from its list instead of the list being reloaded.
        getView()?.showLoading()
        io { deleteSavedSearchUseCase(savedSearchId) }
            .onSuccess {
                getView()?.hideLoading()
                getView()?.updateSavedSearchList(savedSearchId)
            }
            .onFailure {
                getView()?.hideLoading()
                getView()?.showDeleteSavedSearchError(savedSearchId)
            }
    }

    fun onFrequencyDropdownOpened() {
        background {
            tracker.dropdownOpened()
        }
    }

    /**
     * True deletes straight away and tracks with the tracker's default argument, while
     * confirmDeleteSavedSearch passes true. False asks the user first.
     */
    private fun handleDeletePreference(isDeleteHidden: Boolean, savedSearchId: Int) {
        if (isDeleteHidden) {
            deleteSavedSearch(savedSearchId)
            background {
                tracker.deletedSearch()
            }
        } else {
            getView()?.showDeleteConfirmationDialog(savedSearchId)
        }
    }

    internal fun navigateToSearchResults(
        preference: ResultsViewType,
        searchCriteria: PropertySearchCriteria,
    ) {
        getView()?.navigateTo(PropertySearchRoutes.createSearchRoute(preference, searchCriteria))
        background {
            tracker.navigateToSearchResults(preference)
        }
    }

    internal fun handleFrequencyError(
        it: Throwable,
        selectedFrequency: Frequency,
        savedSearch: SavedSearch,
    ) {
        // A connectivity failure gets an error that carries the chosen frequency and search. Any
        // other failure gets the generic API error.
        if (isConnectivityError(it)) {
            this@SavedSearchListPresenter.getView()?.showUpdateFrequencyError(
                selectedFrequency = selectedFrequency,
                savedSearch = savedSearch,
            )
        } else {
            this@SavedSearchListPresenter.getView()?.showUpdateFrequencyApiError()
        }
    }

    private fun filterSavedSearches(
        savedSearchList: List<SavedSearch>,
    ) {
        // Highest id comes first, so ids 3, 10 and 7 are shown as 10, 7, 3. An empty result after
        // filtering shows the empty state instead of an empty list.
        val newSavedSearchList = filterByChannel(savedSearchList).sortedByDescending { it.id }
        if (newSavedSearchList.isEmpty()) {
            getView()?.showNoSavedSearchView()
        } else {
            getView()?.showList(newSavedSearchList)
        }
    }

    private fun filterByChannel(savedSearches: List<SavedSearch>): List<SavedSearch> {
        return savedSearches.filter {
            // A search with a null channel is passed to Channel.from as an empty string, so it is
            // kept only if that maps to this presenter's channel.
            Channel.from(it.channel.orEmpty()) == channel
        }
    }

    /**
     * Holds the dependencies shared by every screen. create adds the per-screen view and channel
     * and builds the tracker for that same channel, so tracking and filtering agree.
     */
    @StabilityInferred(parameters = 0)
    class Factory(
        private val loadResultsPreference: LoadResultsViewPreferenceUseCase,
        private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
        private val updateSavedSearchUseCase: UpdateSavedSearchUseCase,
        private val getSavedSearchPrefUseCase: GetSavedSearchPrefUseCase,
        private val setSavedSearchPrefUseCase: SetSavedSearchPrefUseCase,
        private val authContext: AuthContext,
        private val dispatchers: CoroutineDispatchers,
        private val trackerFactory: SavedSearchesTracker.Factory,
    ) {
        fun create(view: SavedSearchListView, channel: Channel) =
            SavedSearchListPresenter(
                loadResultsPreference = loadResultsPreference,
                deleteSavedSearchUseCase = deleteSavedSearchUseCase,
                updateSavedSearchUseCase = updateSavedSearchUseCase,
                setSavedSearchPrefUseCase = setSavedSearchPrefUseCase,
                getSavedSearchPrefUseCase = getSavedSearchPrefUseCase,
                authContext = authContext,
                channel = channel,
                tracker = trackerFactory.create(channel),
                view = view,
                dispatchers = dispatchers,
            )
    }
}
