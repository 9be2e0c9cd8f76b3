/*
 * Runs a dialog that creates or renames a saved list. The name being edited lives in state, and
 * `onListNameChanged` clears any old error on each edit. `onSaveClicked` validates the name and
 * calls `doAction` only when it passes. `doAction` runs create or rename, chosen by the action
 * fixed at construction. A success emits `SuccessfulFinish`, and for a create it first adds any
 * pending property to the new list. A failure either closes the screen or stores a snackbar, which
 * `onSnackbarDismiss` later resets.
 */
package com.cytezo.android.modules.saved.listaction.presetation

import com.cytezo.android.R
import com.cytezo.android.modules.saved.PropertyAndListUseCase
import com.cytezo.android.modules.saved.listaction.domain.ListActionError
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import kotlinx.coroutines.flow.update
import com.cytezo.ui.R as UiR

/**
 * The starting state comes from the action. `Create` gets the create title, the explanation text
 * and an empty name. Any other action gets the rename title, no explanation and its current
 * `listName`, so the field opens prefilled.
 */
class ListActionViewModel(
    private val useCase: PropertyListActionUseCase,
    private val propertyAndListUseCase: PropertyAndListUseCase,
    private val stringResolver: StringResolver,
    private val listNameValidator: ListNameValidator,
    private val tracker: ListsActionTracker,
    action: ListActionUi,
    private val screenName: ScreenName,
    private val screenChannel: ScreenChannel,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<ListActionUiState, ListActionViewCommand>(
    ListActionUiState(
        title = when (action) {
            is ListActionUi.Create -> stringResolver.resolve(R.string.saved_properties_create_list_title)
            else -> stringResolver.resolve(R.string.saved_properties_rename_menu_title)
        },
        isExplanaitionTextVisible = action is ListActionUi.Create,
        listName = when (action) {
            is ListActionUi.Create -> ""
            is ListActionUi.Rename -> action.listName
        }
    ),
    dispatchers
) {

    // Takes only the per-screen arguments, and each instance it returns is bound to one action for
    // its whole lifetime.
    interface Factory {
        fun create(
            operation: ListActionUi,
            screenName: ScreenName,
            screenChannel: ScreenChannel
        ): ListActionViewModel
    }

    // Kept as a private val so `doAction` can branch on it later and smart-cast it to `Create` or
    // `Rename`, reading `propertyToAdd` or `listId`.
    private val action: ListActionUi = action

    fun onBackPressed() {
        emitCommand(ListActionViewCommand.Finish)
    }

    fun onListNameChanged(name: String) {
        // Every edit clears the previous validation error, so an old message does not stay under
        // the field while the user types.
        _state.update { currentState ->
            currentState.copy(
                listName = name,
                error = null
            )
        }
    }

    fun onSaveClicked() {
        // The keyboard is hidden before validation, so it goes away whether or not the name
        // passes.
        emitCommand(ListActionViewCommand.HideKeyboard)
        val listName = _state.value.listName
        // Validation checks a trimmed copy, but `doAction` later sends the value exactly as it is
        // stored in state.
        val validation = listNameValidator.validate(listName)

        if (validation.isValid) {
            doAction()
        } else {
            val errorMessage = when (validation.invalidReason) {
                ListNameValidator.Reason.Empty -> {
                    stringResolver.resolve(R.string.saved_properties_create_list_error_empty)
                }

                ListNameValidator.Reason.TooLong -> {
                    stringResolver.resolve(R.string.saved_properties_create_list_error_max_length)
                }

                // Reached only if an invalid result carries no reason, and the error is then set
                // to null.
                null -> null
            }

            _state.update { currentState ->
                currentState.copy(
                    error = errorMessage
                )
            }
        }
    }

    // Setting `Inactive` keeps a dismissed message from being shown again from the same state.
    fun onSnackbarDismiss() {
        _state.update { currentState ->
            currentState.copy(
                snackbar = SnackbarUi.Inactive
            )
        }
    }

    private fun doAction() {
        ui {
            // Loading is switched on before the call, and each error branch that keeps the screen
            // open switches it back off.
            _state.update { currentState ->
                currentState.copy(isLoading = true)
            }

            // The name is read from state when this runs, so a retry from the snackbar uses the
            // name current at that moment, not the one from the first attempt.
            val listName = _state.value.listName

            // The create or rename result is assigned here and then branched on below.
            val result = when (action) {
                is ListActionUi.Create -> {
                    io { useCase.createList(listName) }
                }

                is ListActionUi.Rename -> {
                    io { useCase.renameList(action.listId, listName) }
                }
            }

            when (result) {
                is Success -> {
                    val list = result.value
                    when (action) {
                        is ListActionUi.Create -> {
                            background {
                                // Only a `Create` action that carries a property id adds that
                                // property, using the id and name of the list just returned; a
                                // null `propertyToAdd` skips this step.
                                action.propertyToAdd?.let { propertyId ->
                                    propertyAndListUseCase.addPropertyToList(
                                        listId = list.listId,
                                        propertyId = propertyId,
                                        listName = list.listName
                                    )
                                }
                            }
                            // Create tracking sends the screen name and channel, while rename
                            // tracking below takes no arguments.
                            tracker.successfullyCreatedList(screenName, screenChannel)
                            emitCommand(ListActionViewCommand.SuccessfulFinish(list))
                        }
                        is ListActionUi.Rename -> {
                            tracker.successfullyRenamedList()
                            emitCommand(ListActionViewCommand.SuccessfulFinish(list))
                        }
                    }
                }

                is Error -> {
                    // Each error either closes the screen or clears loading and shows a snackbar;
                    // only connectivity and request failures offer a retry.
                    when (result.error) {
                        ListActionError.ListNameAlreadyExists -> {
                            _state.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    snackbar = SnackbarUi.Active(
                                        stringResolver.resolve(R.string.saved_properties_create_list_error_name_already_exists)
                                    )
                                )
                            }
                        }

                        ListActionError.MaxAmountOfListsReached -> {
                            _state.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    snackbar = SnackbarUi.Active(
                                        stringResolver.resolve(R.string.saved_properties_create_list_error_limit)
                                    )
                                )
                            }
                        }

                        ListActionError.Unauthorised -> {
                            // Closes with an auth-failure command instead of a snackbar, and
                            // `isLoading` is not reset on this path.
                            emitCommand(ListActionViewCommand.FinishWithAuthFailure)
                        }

                        ListActionError.ConnectivityError -> {
                            // "Try again" calls `doAction` again, which turns loading back on and
                            // repeats the same create or rename with the current name.
                            _state.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    snackbar = SnackbarUi.Active(
                                        title = stringResolver.resolve(R.string.generic_connection_error),
                                        ctaText = stringResolver.resolve(UiR.string.try_again),
                                        onCtaClick = { doAction() }
                                    )
                                )
                            }
                        }

                        ListActionError.RequestedFailed -> {
                            _state.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    snackbar = SnackbarUi.Active(
                                        title = stringResolver.resolve(R.string.something_went_wrong),
                                        ctaText = stringResolver.resolve(UiR.string.try_again),
                                        onCtaClick = { doAction() }
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
