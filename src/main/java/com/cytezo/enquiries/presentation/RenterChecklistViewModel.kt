/*
 * Drives a renter checklist screen. On creation it starts the use case, maps each state the use
 * case emits into the screen state, and requests a refresh for the given checklist id. Screen
 * events come in through onUiEvent and become tracker calls, one-shot commands such as navigation,
 * dialogs and snackbars, or changes to the modal and loading flags. Deletion goes through a
 * confirmation dialog. Progression navigation looks up the tapped alias in the current Content
 * state.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.RenterChecklistTracker
import com.cytezo.enquiries.domain.RenterChecklistUseCase
import com.cytezo.enquiries.presentation.RenterChecklistCommand.Finish
import com.cytezo.enquiries.presentation.RenterChecklistCommand.NavigateToProgression
import com.cytezo.enquiries.presentation.RenterChecklistCommand.NavigateToPropertyDetails
import com.cytezo.enquiries.presentation.RenterChecklistCommand.ShowDialog
import com.cytezo.enquiries.presentation.RenterChecklistCommand.ShowSnackbar
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.BackPressed
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.DeleteChecklistClicked
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.DisclaimerClicked
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.GoToPropertyClicked
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.ModalDismissed
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.ProgressionClicked
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.Resumed
import com.cytezo.enquiries.presentation.RenterChecklistUiEvent.Retry
import com.cytezo.enquiries.presentation.RenterChecklistUiState.Content
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class RenterChecklistViewModel @AssistedInject constructor(
    @Assisted private val checklistId: Long,
    private val checklist: RenterChecklistUseCase,
    private val mapper: RenterChecklistUiMapper,
    private val tracker: RenterChecklistTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<
    RenterChecklistUiState,
    RenterChecklistCommand,
    >(RenterChecklistUiState.Loading, dispatchers) {

    /**
     * Holds whether the disclaimer modal is shown: DisclaimerClicked sets it to true and
     * ModalDismissed sets it to false.
     */
    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    init {
        ui { checklist.start() }
        // Each state the use case emits passes through the mapper into the screen state, so
        // refresh results reach the UI here rather than through a return value.
        ui {
            checklist
                .state
                .map(mapper::toUi)
                .collect(_state::emit)
        }
        // Initial load. Retry repeats this same call.
        refresh()
    }

    fun onUiEvent(uiEvent: RenterChecklistUiEvent) {
        when (uiEvent) {
            Retry -> refresh()
            BackPressed -> emitCommand(Finish)
            ModalDismissed -> _showModal.value = false
            // Runs on every resume, so a view is registered each time the user returns to the
            // screen.
            Resumed -> tracker.registerView(checklistId)
            is GoToPropertyClicked -> {
                val propertyId = uiEvent.propertyId
                tracker.navigatedToProperty(checklistId)
                emitCommand(NavigateToPropertyDetails(propertyId))
            }
            DisclaimerClicked -> _showModal.value = true
            is ProgressionClicked -> {
                val alias = uiEvent.alias
                val postcode = uiEvent.postcode

                // Yields null when the state is not Content or no progression has this alias, and
                // then nothing is tracked or emitted.
                getUserProgression(alias)?.run {
                    val (progressionIndex, userProgression) = this
                    tracker.navigatedToProgression(
                        checklistId = checklistId,
                        title = userProgression.title,
                        isCompleted = userProgression.isCompleted,
                    )

                    // The step is the 1-based position across all categories, not the position
                    // within one category.
                    emitCommand(
                        NavigateToProgression(
                            userProgressionAlias = alias,
                            postcode = postcode,
                            screenTitle = userProgression.title,
                            step = progressionIndex,
                        ),
                    )
                }
            }
            is DeleteChecklistClicked -> {
                tracker.deleteChecklistClicked(checklistId)
                // The confirmation tracking and the deletion run only when the dialog action is
                // clicked. The event's property id is captured for that later call.
                emitCommand(
                    ShowDialog(
                        title = mapper.deleteDialogTitle(),
                        message = mapper.deleteDialogMessage(),
                        actionLabel = mapper.deleteDialogActionLabel(),
                        onActionClick = {
                            tracker.deleteChecklistConfirmed(checklistId)
                            deleteChecklist(uiEvent.propertyId)
                        }
                    )
                )
            }
        }
    }

    private val _showLoading = MutableStateFlow(false)
    val showLoading = _showLoading.asStateFlow()

    private fun deleteChecklist(propertyId: Long) {
        ui {
            // The loading flag spans the suspending delete call and is cleared after either
            // branch.
            _showLoading.value = true
            when (val result = checklist.delete(propertyId, checklistId)) {
                is Success -> {
                    emitCommand(Finish)
                }
                is Error -> {
                    // The snackbar action calls this method again with the same property id, so
                    // each retry shows the loading flag again.
                    emitCommand(
                        ShowSnackbar(
                            message = mapper.errorSnackbarMessage(),
                            actionLabel = mapper.errorSnackbarActionLabel(),
                            onActionClick = { deleteChecklist(propertyId) },
                        )
                    )
                }
            }
            _showLoading.value = false

        }
    }

    private fun refresh() {
        // The return value is ignored. Updated data arrives through the state collection started
        // in init.
        ui { checklist.refresh(checklistId) }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only checklistId is supplied at creation. The other constructor dependencies are
         * injected.
         */
        fun create(checklistId: Long): RenterChecklistViewModel
    }

    // Returns the 1-based position of the matching progression across all categories, with the progression itself.
    private fun getUserProgression(alias: String): Pair<Int, UserProgressionUi>? {
        // Returns null while loading, after an error state, or when the checklist or its
        // categories are null.
        val state = state.value as? Content ?: return null

        return state
            .checklist
            ?.categories
            ?.flatMap { it.userProgressions }
            ?.withIndex()
            ?.firstOrNull { it.value.alias == alias }
            ?.run {
                // Example: categories holding progressions [a, b] and [c] flatten to a, b, c.
                // Alias "c" sits at index 2, so this returns 3 paired with c.
                val progression = value
                (index + 1) to progression
            }
    }
}
