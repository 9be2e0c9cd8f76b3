/*
 * View model for a screen that either creates a new saved-properties list or renames an existing
 * one, depending on the assisted `action`. Edits to the name field and collaborate toggle go into
 * state, and onSaveClicked validates the current name before doAction calls the use case. doAction
 * turns the answer into view commands (finish, share invite link, auth failure) or a snackbar.
 * Retry buttons on some snackbars call doAction again with whatever name and toggle are in state
 * at that moment.
 */
package com.cytezo.android.modules.saved.listaction.presentation

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.modules.saved.PropertyAndListUseCase
import com.cytezo.android.modules.saved.listaction.domain.ListActionError
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase
import com.cytezo.android.modules.saved.listaction.presentation.CollaborateToggleUi.Visible
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi.Create
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi.Rename
import com.cytezo.android.modules.saved.listaction.presentation.ListNameValidator.Reason.Empty
import com.cytezo.android.modules.saved.listaction.presentation.ListNameValidator.Reason.TooLong
import com.cytezo.android.modules.savedproperty.domain.usecase.DismissableSaveActionEventPublisher
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.snackbar.SnackbarUi.Active
import com.cytezo.ui.snackbar.SnackbarUi.Inactive
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import com.cytezo.ui.R as DesignR

/**
 * The initial state depends on the action: Create starts with an empty name and a Visible()
 * toggle, while Rename is prefilled with the existing list name and hides the toggle. `action`,
 * `screenName` and `screenChannel` are supplied at creation through Factory.
 */
class ListActionViewModel @AssistedInject constructor(
    private val useCase: PropertyListActionUseCase,
    private val propertyAndListUseCase: PropertyAndListUseCase,
    private val stringResolver: StringResolver,
    private val listNameValidator: ListNameValidator,
    private val tracker: ListsActionTracker,
    private val eventPublisher: DismissableSaveActionEventPublisher,
    @Assisted private val action: ListActionUi,
    @Assisted private val screenName: ScreenName,
    @Assisted private val screenChannel: ScreenChannel,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ListActionUiState, ListActionViewCommand>(
    ListActionUiState(
        title = stringResolver.resolve(
            when (action) {
                is Create -> R.string.saved_properties_create_list_title
                is Rename -> R.string.saved_properties_rename_menu_title
            },
        ),
        listName = TextFieldValue(
            when (action) {
                is Create -> ""
                is Rename -> action.listName
            },
        ),
        collaborateToggle = when (action) {
            is Create -> CollaborateToggleUi.Visible()
            is Rename -> CollaborateToggleUi.Hidden
        },
    ),
    dispatchers,
) {

    // Only a Create action carrying a property to add publishes a dismissal for that property id
    // before finishing; Rename, or Create without a property, just finishes.
    fun onBackPressed() {
        (action as? Create)
            ?.propertyToAdd
            ?.let { eventPublisher.onSaveActionDismissed(propertyId = it.toLong()) }
        emitCommand(ListActionViewCommand.Finish)
    }

    fun onListNameChanged(name: TextFieldValue) {
        // Any error message is cleared on every edit, so a validation error disappears as soon as
        // the user types.
        _state.update { it.copy(listName = name, error = null) }
    }

    fun onCollaborateToggled(enabled: Boolean) {
        // This always stores a Visible toggle with the given flag, whatever the previous toggle
        // was.
        _state.update { it.copy(collaborateToggle = Visible(enabled)) }
    }

    fun onSaveClicked() {
        // The keyboard is hidden before validation, so it closes whether or not the name passes.
        emitCommand(ListActionViewCommand.HideKeyboard)
        // Validation runs on the raw text from state, so doAction is only reached for names the
        // validator accepts.
        val result = listNameValidator.validate(_state.value.listName.text)
        if (result.isValid) doAction() else {
            _state.update {
                it.copy(
                    error = when (result.invalidReason) {
                        Empty -> stringResolver.resolve(R.string.saved_properties_create_list_error_empty)
                        TooLong -> stringResolver.resolve(R.string.saved_properties_create_list_error_max_length)
                        // A null reason maps to no message.
                        null -> null
                    },
                )
            }
        }
    }

    fun onSnackbarDismiss() {
        _state.update { it.copy(snackbar = Inactive) }
    }

    @Suppress("LongMethod")
    private fun doAction(): Job = ui {
        _state.update { it.copy(isLoading = true) }
        val listName = _state.value.listName
        val collaborateToggle = _state.value.collaborateToggle
        // Collaboration is requested only when the toggle is Visible and enabled; Hidden, as used
        // for Rename, gives false.
        val isCollaborative = (collaborateToggle as? Visible)?.isEnabled == true
        // The result of the io block is checked below as Success or Error; the list id for Rename
        // comes from the action, not from state.
        val answer = when (action) {
            is Create -> io { useCase.createList(listName.text, isCollaborative) }
            is Rename -> io { useCase.renameList(action.listId, listName.text) }
        }

        if (answer is Success) {
            val metaData = answer.value
            when (action) {
                is Create -> {
                    // Adding the pending property is handed to background, and the tracking and
                    // finish commands below go ahead without waiting on or checking its outcome.
                    background {
                        action.propertyToAdd?.let { propertyToAdd ->
                            propertyAndListUseCase.addPropertyToListAndPublishEvents(
                                listId = metaData.listId,
                                propertyId = propertyToAdd.toLong(),
                                listName = metaData.listName,
                            )
                        }
                    }
                    tracker.successfullyCreatedList(
                        screenName = screenName,
                        screenChannel = screenChannel,
                        isCollaborative = isCollaborative,
                    )
                    emitCommand(ListActionViewCommand.SuccessfulFinish)
                    // The invite link is emitted after SuccessfulFinish, and only when the
                    // returned metadata holds a URL.
                    metaData.invitationUrl?.let {
                        emitCommand(ListActionViewCommand.ShareInvitationLink(invitationUrl = it))
                    }
                }
                is Rename -> {
                    tracker.successfullyRenamedList()
                    emitCommand(ListActionViewCommand.SuccessfulFinish)
                }
            }
        }

        if (answer is Error) {
            when (val error = answer.error) {
                // Each of these error branches clears the loading flag and shows its message as a
                // snackbar.
                ListActionError.ListNameAlreadyExists -> _state.update {
                    it.copy(
                        isLoading = false,
                        snackbar = Active(
                            message = stringResolver.resolve(R.string.saved_properties_create_list_error_name_already_exists),
                        ),
                    )
                }
                ListActionError.MaxAmountOfListsReached -> _state.update {
                    it.copy(
                        isLoading = false,
                        snackbar = Active(
                            message = stringResolver.resolve(R.string.saved_properties_create_list_error_limit_title),
                        ),
                    )
                }
                // The retry action calls doAction directly, so it skips name validation and
                // rereads the name and toggle from state at click time.
                ListActionError.RequestedFailed -> _state.update {
                    it.copy(
                        isLoading = false,
                        snackbar = Active(
                            message = stringResolver.resolve(R.string.something_went_wrong),
                            actionText = stringResolver.resolve(DesignR.string.try_again),
                            actionClicked = { doAction() },
                        ),
                    )
                }
                ListActionError.ConnectivityError -> _state.update {
                    it.copy(
                        isLoading = false,
                        snackbar = Active(
                            message = stringResolver.resolve(R.string.generic_connection_error),
                            actionText = stringResolver.resolve(DesignR.string.try_again),
                            actionClicked = { doAction() },
                        ),
                    )
                }
                // Auth failure only emits a command and leaves loading and snackbar state
                // unchanged.
                ListActionError.Unauthorised -> emitCommand(ListActionViewCommand.FinishWithAuthFailure)
                is ListActionError.ShareLinkFailed -> {
                    // We failed to share, but it's successful otherwise, so we will finish
                    emitCommand(ListActionViewCommand.SuccessfulFinish)
                }
            }
        }
    }

    // The `operation` argument becomes the view model's `action`; the other services are injected.
    @AssistedFactory
    interface Factory {
        fun create(
            operation: ListActionUi,
            screenName: ScreenName,
            screenChannel: ScreenChannel,
        ): ListActionViewModel
    }
}
