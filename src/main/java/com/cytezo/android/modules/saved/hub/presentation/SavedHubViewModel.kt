/*
 * Drives the saved-properties screen. It holds a SavedHubUiState that starts as Loading and turns
 * user actions, deeplinks, sign-out and saved-property events into state changes and one-shot
 * SavedHubViewCommand emissions. Data is loaded from SavedHubUseCase on the io dispatcher. The
 * mapper built from the factory turns it into a hub or list state, and the mapper calls back into
 * this class through the lambdas passed to create. Back-press interception is requested whenever a
 * list with back navigation is shown, and dropped when the screen is hidden or back is pressed.
 */
package com.cytezo.android.modules.saved.hub.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.cytezo.android.modules.saved.hub.domain.SavedHubTracker
import com.cytezo.android.modules.saved.hub.domain.SavedHubUseCase
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction.DeleteList
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction.RenameList
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState.Empty
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState.Loading
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState.SavedHub
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState.SavedList
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState.Unauthorised
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.Filters
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.MoreMenu
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.NavigateTo
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.NavigateToCall
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.NavigateToCreateAccount
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.NavigateToListAction
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.NavigateToSignIn
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.OpenUrl
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.RegisterForBackPress
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.Share
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand.UnregisterForBackPress
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListMenuUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.domain.savedproperty.SavedEvent.ListCreated
import com.cytezo.domain.savedproperty.SavedEvent.ListRenamed
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.update

class SavedHubViewModel(
    private val useCase: SavedHubUseCase,
    private val authContext: AuthContext,
    private val tracker: SavedHubTracker,
    uiStateMapperFactory: SavedHubUiStateMapper.Factory,
    coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel<SavedHubUiState, SavedHubViewCommand>(Loading, coroutineDispatchers) {
    /**
     * Compose-observable flag for the maximum-lists dialog. It is set only when a create is
     * attempted while useCase.maxListsReached is true, and it is cleared by dialogDismissed.
     */
    var maxListDialogActive by mutableStateOf(false)
        private set

    /**
     * The mapper owns the content models and reports back through these callbacks. Most callbacks
     * become commands, while the state-editing ones change _state only when it is a SavedHub or
     * SavedList, leaving Loading, Empty or Unauthorised untouched.
     */
    private val uiStateMapper = uiStateMapperFactory.create(
        updateHubState = { newState ->
            if (newState is SavedList && newState.uiModel.isBackNavigationAvailable) {
                // A list that can navigate back needs the screen to intercept the system back
                // press, so registration is requested before the new state is emitted.
                emitCommand(RegisterForBackPress)
            }
            ui { _state.emit(newState) }
        },
        onSort = { command -> emitCommand(command) },
        onFilter = { filterCommand -> filterList(filterCommand) },
        navigateTo = { navInput -> emitCommand(NavigateTo(navInput)) },
        openUrl = { url -> emitCommand(OpenUrl(url)) },
        share = { data -> emitCommand(Share(data)) },
        navigateToCall = { phoneNum -> emitCommand(NavigateToCall(phoneNum)) },
        onSnackbarChanged = { updatedSnackbarUi ->
            updateSnackbar(_state.value, updatedSnackbarUi ?: SnackbarUi.Inactive) { it as? SavedList }
        },
        onRefresh = { refresh() },
        onCreateListOnWidgetClick = { onCreateListClicked(true, _state.value.screenName) },
        onBackPressed = { onBackPressed() },
        onTopBarActionsChanged = { newTabBarActions ->
            _state.update {
                // Only the two content states carry top bar actions; any other state keeps its
                // value unchanged.
                when (it) {
                    is SavedHub -> it.copy(topBarActions = newTabBarActions)
                    is SavedList -> it.copy(topBarActions = newTabBarActions)
                    else -> it
                }
            }
        },
        onTitleChanged = { newListName -> _state.update { if (it is SavedList) it.copy(screenTitle = newListName) else it } },
        onDisplayUnsaveModal = { command -> emitCommand(command) },
    )

    /**
     * Holds a deeplinked list id that arrived while the screen was hidden. hiddenChanged takes and
     * clears it in one atomic step, so the list is opened once.
     */
    private val pendingListId = AtomicReference<String?>(null)

    init {
        background {
            // Only a sign-out changes state here; becoming authenticated does nothing in this
            // collector, and content is reloaded through refresh, for example from
            // onSuccessfulSignedIn.
            authContext.authenticated.collect { isAuthenticated ->
                if (!isAuthenticated) {
                    // Signed out: switch to the unauthorised state on the ui dispatcher.
                    ui { _state.value = Unauthorised }
                }
            }
        }
    }

    fun registerView() = tracker.registerView()

    fun onRetry() = refresh()

    /**
     * A visible screen switches to the list at once; otherwise the id waits in pendingListId until
     * hiddenChanged(false) is called.
     */
    fun handleListDeeplink(listId: String, screenAlreadyVisible: Boolean) {
        when {
            screenAlreadyVisible -> navigateToList(listId)
            else -> pendingListId.set(listId)
        }
    }

    private fun navigateToList(listId: String) {
        // The mapper builds the state for that list in viewModelScope, and back interception is
        // requested so that back can leave the list.
        _state.value = uiStateMapper.specificList(viewModelScope, listId)
        emitCommand(RegisterForBackPress)
    }

    fun onResume() {
        withPropertyListState {
            // Back interception is requested again only for a list that allows back navigation;
            // the hub and the other states need none.
            if (it.uiModel.isBackNavigationAvailable) {
                emitCommand(RegisterForBackPress)
            }
        }
    }

    fun onBackPressed() {
        // Leaving a list drops back interception and reloads the top-level content from the use
        // case.
        emitCommand(UnregisterForBackPress)
        refresh()
    }

    fun onSnackbarDismiss() = updateSnackbar(_state.value, SnackbarUi.Inactive)

    fun dialogDismissed() {
        maxListDialogActive = false
    }

    private fun refresh() {
        // Loading is set synchronously. The use case call then runs on io, and the mapped state is
        // emitted on the ui dispatcher.
        _state.value = Loading
        ui {
            val domain = io { useCase.getDomain() }
            val state = uiStateMapper.mapFromDomainToUiState(domain, viewModelScope)
            _state.emit(state)
        }
    }

    fun onSignInClicked() {
        tracker.navigateToSignIn()
        emitCommand(NavigateToSignIn)
    }

    fun onCreateAccountClicked() {
        tracker.navigateToCreateAccount()
        emitCommand(NavigateToCreateAccount)
    }

    fun onSuccessfulSignedIn() = refresh()

    fun onCreateListOnTopBarClicked() {
        val screenName = _state.value.screenName
        // The top bar path records the tap and never hides the widget, unlike the widget callback,
        // which passes true.
        tracker.navigateToCreateList(SavedPropertiesModule.ListMenu, screenName)
        onCreateListClicked(false, screenName)
    }

    /**
     * Does nothing outside a list, or when the list model returns no filter command.
     */
    fun onFiltersClicked() =
        withPropertyListState { uiState -> uiState.uiModel.getFilterCommand()?.let { filterList(it) } }

    fun onMoreMenuClicked() {
        // Menu entries are offered only when the matching action is in the current top bar
        // actions. The selection callback reads _state again when it fires, so it acts on the
        // state at that moment and does nothing if that state is no longer a SavedList.
        emitCommand(
            MoreMenu(
                deleteListAvailable = _state.value.topBarActions.contains(DeleteList),
                renameListAvailable = _state.value.topBarActions.contains(RenameList),
                onMenuItemSelected = { selected ->
                    when (selected) {
                        PropertyListMenuUi.Delete -> {
                            tracker.requestToDeleteList()
                            (_state.value as? SavedList)?.uiModel?.onDelete()
                        }

                        PropertyListMenuUi.Rename -> {
                            tracker.navigateToRenameList()
                            (_state.value as? SavedList)?.let {
                                // Renaming needs a list id; for a list without one, only the
                                // tracking event is recorded.
                                it.listId?.let { listId ->
                                    navigateToRenameList(
                                        listId,
                                    )
                                }
                            }
                        }
                    }
                },
            ),
        )
    }

    /**
     * Unregisters back handling when the screen is hidden; when it is shown again, opens a
     * pending deeplinked list if there is one, otherwise refreshes.
     */
    fun hiddenChanged(hidden: Boolean) {
        when {
            hidden -> emitCommand(UnregisterForBackPress)
            else -> {
                // The pending id is consumed first, and a refresh happens only when none was
                // waiting. For example, a deeplink for list "a" that arrived while hidden opens
                // that list instead of reloading the hub.
                pendingListId.getAndSet(null)
                    ?.let(::navigateToList)
                    ?: refresh()
            }
        }
    }

    private fun onCreateListClicked(
        fromAutomaticCreate: Boolean,
        screenName: ScreenName,
    ) {
        // With the limit reached, only the dialog flag is set and no navigation happens.
        if (useCase.maxListsReached) {
            maxListDialogActive = true
        } else {
            when {
                fromAutomaticCreate -> {
                    // Creating from the widget hides it on whichever content state is showing,
                    // before navigating.
                    if (_state.value is SavedHub) {
                        (_state.value as? SavedHub)?.uiModel?.hideWidget() ?: Unit
                    } else {
                        (_state.value as? SavedList)?.uiModel?.hideWidget() ?: Unit
                    }
                }

                else -> { // Nothing to do here
                }
            }

            // Both paths open the list action screen in create mode, with the caller's screen name
            // and the general channel.
            emitCommand(
                NavigateToListAction(
                    ListActionContract.Input(ListActionUi.Create(), screenName, ScreenChannel.GENERAL),
                ),
            )
        }
    }

    /**
     * Prefills the rename screen with the current title; the call is ignored if the state is no
     * longer a SavedList.
     */
    private fun navigateToRenameList(listId: String) {
        (_state.value as? SavedList)?.let {
            emitCommand(
                NavigateToListAction(
                    ListActionContract.Input(
                        ListActionUi.Rename(listId, it.screenTitle),
                        _state.value.screenName,
                        ScreenChannel.GENERAL,
                    ),
                ),
            )
        }
    }

    /**
     * Runs block only while a SavedList is shown; every other state makes it a no-op.
     */
    private fun withPropertyListState(block: (SavedList) -> Unit) {
        (_state.value as? SavedList)?.let { block(it) }
    }

    private fun filterList(filterCommand: Filters) {
        // Wraps the filter callback so the badge count is updated from the chosen filters before
        // the original callback runs.
        emitCommand(
            filterCommand.copy(
                onFiltersSelected = { transactionUi, channelUi, locationUi ->
                    updateFilterBadge(transactionUi, channelUi, locationUi)
                    filterCommand.onFiltersSelected(transactionUi, channelUi, locationUi)
                },
            ),
        )
    }

    /**
     * The badge count comes from the mapper for the three chosen filters and is written only into
     * a SavedList state.
     */
    private fun updateFilterBadge(
        transactionUi: SavedPropertyTransactionUi,
        channelUi: SavedPropertyChannelUi,
        locationUi: SavedPropertyLocationUi,
    ) = withPropertyListState { uiState ->
        _state.value = uiState.copy(
            filterBadge = uiStateMapper.mapFilterBadgeCount(
                transactionUi,
                channelUi,
                locationUi,
            ),
        )
    }

    private fun updateSnackbar(
        currentViewState: SavedHubUiState,
        updatedSnackbarUi: SnackbarUi,
        predicate: (SavedHubUiState) -> SavedHubUiState? = {
            when (it) {
                is SavedHub -> it
                is SavedList -> it
                else -> null
            }
        },
    ) {
        // The predicate picks which state may carry the snackbar. The default accepts a hub or a
        // list, but the mapper callback passes only a SavedList, so snackbar changes from the
        // mapper are ignored while a SavedHub is shown.
        predicate(currentViewState)?.also { predicateSuccessState ->
            when (predicateSuccessState) {
                is SavedHub -> _state.value =
                    predicateSuccessState.copy(snackbar = updatedSnackbarUi)
                is SavedList -> _state.value =
                    predicateSuccessState.copy(snackbar = updatedSnackbarUi)
                else -> Unit
            }
        }
    }

    /**
     * Events are forwarded to a list model only while isInForeground is true.
     */
    fun onSavedPropertyEvent(
        event: SavedEvent,
        isInForeground: Boolean,
    ) {
        // A new list triggers a reload only at the top level. When a back-navigable list is shown,
        // ListCreated falls through to the last branch and goes to that list's model, as every
        // other event does.
        when {
            event is ListCreated && _state.value.isTopLevel() -> refresh()
            event is ListRenamed -> {
                (_state.value as? SavedList)?.also { currentState ->
                    if (currentState.listId == event.listId) {
                        _state.value = currentState.copy(screenTitle = event.newListName)
                    }
                }
            }
            else -> {
                (_state.value as? SavedList)
                    .takeIf { isInForeground }
                    ?.uiModel
                    ?.onSavedEvent(event)
            }
        }
    }

    /**
     * Whether the state is the root of the saved screen, i.e. not a list reached by navigating
     * back from.
     */
    private fun SavedHubUiState.isTopLevel() = when (val currentState = this) {
        is SavedHub -> true
        is SavedList -> !currentState.isBackNavigationAvailable
        is Empty -> true
        else -> false
    }
}
