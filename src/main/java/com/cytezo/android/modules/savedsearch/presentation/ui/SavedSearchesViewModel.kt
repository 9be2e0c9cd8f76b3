/*
 * Drives the saved-searches screen. It keeps the list it last showed in searches and rebuilds the
 * tabs from it through the mapper, which routes card taps back here as SavedSearchesActions.
 * Loading first checks sign-in, then shows a non-empty stored list, then the server's list.
 * Navigation and finishing leave as commands for the activity. Deletion can pass through a
 * confirmation held in state, whose skip preference is read before the dialog and written on
 * confirm.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase
import com.cytezo.android.modules.savedsearch.SavedSearchRoute
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesTracker
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchDomain
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase
import com.cytezo.domain.savesearch.usecase.GetSavedSearchesModernUseCase
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update

/**
 * The user's saved searches, for sale and to rent: the stored copy shows first, the server's
 * replaces it. A search opens its results; its bell opens its alerts; its bin deletes it, after a
 * confirmation the user may choose not to see again.
 */
class SavedSearchesViewModel(
    private val emailAlertsAvailableUseCase: EmailAlertsAvailableUseCase,
    private val getSavedSearches: GetSavedSearchesModernUseCase,
    private val deleteSavedSearch: DeleteSavedSearchUseCase,
    private val router: SavedSearchesRouter,
    private val authContext: AuthContext,
    private val getDeletePref: GetSavedSearchPrefUseCase,
    private val setDeletePref: SetSavedSearchPrefUseCase,
    private val tracker: SavedSearchesTracker,
    private val notificationsState: NotificationStateRepository,
    mapperFactory: SavedSearchesUiMapper.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SavedSearchesUiState, SavedSearchesViewCommand>(
    SavedSearchesUiState(tabs = emptyList()),
    dispatchers,
), SavedSearchesActions {

    /**
     * Declared above init, so it is set before init calls mapper.loading. It is created with this
     * object as its actions.
     */
    private val mapper = mapperFactory.create(this)

    /**
     * Every card handler looks its search up here by id, so a tap on an id that is no longer
     * listed does nothing.
     */
    private var searches: List<SavedSearchDomain> = emptyList()

    init {
        // Loading tabs replace the initial empty list, so the tab row appears before any data
        // arrives.
        _state.update { it.copy(tabs = mapper.loading()) }
        load()
    }

    /** Back on the screen (from a search's alerts, say): the stored copy has the latest changes. */
    fun onResume() {
        // A failed local read leaves the screen as it is. A success replaces the list, even if the
        // list is empty.
        ui { (io { getSavedSearches.locally() } as? Success)?.let { show(it.value) } }
    }

    /**
     * The index is stored before tracking, so trackView reports the newly selected tab.
     */
    fun onTabSelected(index: Int) {
        _state.update { it.copy(selectedTab = index) }
        trackView()
    }

    fun onBack() = emitCommand(SavedSearchesViewCommand.Finish)

    override fun onOpenSavedSearch(id: Long) {
        // The router reads the view preference off the main thread. The tracker then records the
        // transaction and view type before the navigate command is emitted.
        val search = searches.firstOrNull { it.id == id } ?: return
        ui {
            val results = router.toSearchResults(search)
            tracker.navigateToSearchResults(search.transactionType, results.type)
            emitCommandSync(SavedSearchesViewCommand.NavigateTo(results.route))
        }
    }

    /**
     * The alert route carries the search's current frequency, push setting and type. Email
     * availability is asked at tap time.
     */
    override fun onBellTapped(id: Long) {
        val search = searches.firstOrNull { it.id == id } ?: return
        tracker.openedAlerts(search.transactionType)
        val route = SavedSearchRoute.createSavedSearchAlertRoute(
            SavedSearchAlertType.EditAlert(
                savedSearchId = search.id,
                frequency = Frequency.getFrequencyById(search.frequency),
                pushNotificationEnabled = search.pushNotificationsEnabled,
                transactionType = search.transactionType,
                emailAlertsAvailable = emailAlertsAvailableUseCase(),
            ),
        )
        emitCommand(SavedSearchesViewCommand.NavigateTo(route))
    }

    override fun onBinTapped(id: Long) {
        val search = searches.firstOrNull { it.id == id } ?: return
        ui {
            // If reading the preference fails, it counts as false and the dialog is shown.
            val skipConfirmation = io { getDeletePref() }.getOrDefault(false)
            if (skipConfirmation) {
                delete(search, fromModal = false)
            } else {
                _state.update { it.copy(deleteConfirmation = mapper.deleteConfirmation(search)) }
            }
        }
    }

    /**
     * Only changes the flag on a pending confirmation. With none open, the value stays null.
     */
    fun onDontShowAgainChecked(checked: Boolean) {
        _state.update { state -> state.copy(deleteConfirmation = state.deleteConfirmation?.copy(dontShowAgain = checked)) }
    }

    fun onDeleteConfirmed() {
        val confirmation = _state.value.deleteConfirmation ?: return
        // The search is found before the dialog is cleared. If its id is no longer listed, the
        // preference can still be saved but nothing is deleted.
        val search = searches.firstOrNull { it.id == confirmation.id }
        _state.update { it.copy(deleteConfirmation = null) }
        ui {
            // The skip preference is saved before the delete runs, so later bin taps skip the
            // dialog whatever this delete's outcome.
            if (confirmation.dontShowAgain) io { setDeletePref(true) }
            search?.let { delete(it, fromModal = true) }
        }
    }

    fun onDeleteDismissed() {
        _state.update { it.copy(deleteConfirmation = null) }
    }

    fun onSnackbarDismiss() {
        _state.update { it.copy(snackbar = SnackbarUi.Inactive) }
    }

    override fun onCleared() {
        tracker.cancel()
        super.onCleared()
    }

    private fun load() = ui {
        // A signed-out user gets Finish, and nothing is loaded or tracked.
        if (!io { authContext.isUserAuthenticated() }) {
            emitCommandSync(SavedSearchesViewCommand.Finish)
            return@ui
        }
        (io { getSavedSearches.locally() } as? Success)?.value?.takeIf { it.isNotEmpty() }?.let(::show)
        // A server success replaces the stored list. A server error shows the error page only if
        // nothing is listed. For example, with three stored searches and a failed call, the three
        // cards stay.
        when (val remote = io { getSavedSearches.remotely() }) {
            is Success -> show(remote.value)
            is Error -> if (searches.isEmpty()) _state.update { it.copy(tabs = mapper.error(onRetry = ::retry)) }
        }
        // Runs once per completed load, after the list that the count uses is set.
        trackView()
    }

    /**
     * Shows loading tabs again, then repeats the whole load, sign-in check included.
     */
    private fun retry() {
        _state.update { it.copy(tabs = mapper.loading()) }
        load()
    }

    /**
     * On success the search is dropped from the shown list without reloading. On failure the list
     * is left unchanged.
     */
    private suspend fun delete(search: SavedSearchDomain, fromModal: Boolean) {
        val result = io { deleteSavedSearch(search.id) }
        if (result.isSuccess) {
            tracker.deletedSearch(search.transactionType, fromModal)
            show(searches.filterNot { it.id == search.id })
        }
        // The snackbar is set whatever the outcome, with success or error text.
        _state.update { it.copy(snackbar = mapper.deleted(result.isSuccess)) }
    }

    /**
     * searches and the tabs change together, so id lookups match the cards on screen. Notification
     * permission is read again on every call.
     */
    private fun show(newSearches: List<SavedSearchDomain>) {
        searches = newSearches
        _state.update {
            it.copy(tabs = mapper.searches(newSearches, notificationsState.areNotificationsEnabled()))
        }
    }

    private fun trackView() {
        // Index 0 counts as BUY and any other index as RENT. The buy count includes every non-RENT
        // search, matching the mapper's split. For example, with two BUY, one other non-RENT and
        // one RENT search, tab 0 reports 3.
        val transactionType = if (_state.value.selectedTab == 0) TransactionType.BUY else TransactionType.RENT
        tracker.registerView(transactionType, searches.count { (it.transactionType == TransactionType.RENT) == (transactionType == TransactionType.RENT) })
    }
}
