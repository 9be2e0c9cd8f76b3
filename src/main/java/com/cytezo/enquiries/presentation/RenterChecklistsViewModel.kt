/*
 * Drives the renter checklists screen by mirroring the use case's state into mapped UI state and
 * starting a load on creation. It turns UI events into tracking calls, modal visibility changes
 * and one-shot commands. The add-property modal's visibility is kept in a separate showModal flow,
 * so a back press closes the modal before it finishes the screen.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.RenterChecklistsTracker
import com.cytezo.enquiries.domain.RenterChecklistsUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RenterChecklistsViewModel(
    private val checklistsUseCase: RenterChecklistsUseCase,
    private val mapper: RenterChecklistsUiMapper,
    private val tracker: RenterChecklistsTracker,
    private val renterChecklistMessages: RenterChecklistMessages,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<RenterChecklistsUiState, RenterChecklistsCommand>(
    initialState = RenterChecklistsUiState.Loading,
    dispatchers = dispatchers,
) {

    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    init {
        // Any updates from the UseCase are transformed into something presentable and propagated upwards.
        ui {
            // Each State the use case emits replaces the whole UI state, and nothing else in this
            // class writes _state.
            checklistsUseCase.state.collect { checklistState ->
                _state.value = mapper.toUi(checklistState)
            }
        }
        refresh()
    }

    fun onUiEvent(uiEvent: RenterChecklistsUiEvent) {
        when (uiEvent) {
            is RenterChecklistsUiEvent.AddPropertyClicked -> {
                tracker.addPropertyClicked(checklistCount(), uiEvent.fromHeader)
                _showModal.value = true
            }

            RenterChecklistsUiEvent.BackPressed -> {
                // Back first closes an open modal, and only emits Finish when no modal is showing.
                if (_showModal.value) {
                    _showModal.value = false
                } else {
                    emitCommand(RenterChecklistsCommand.Finish)
                }
            }

            RenterChecklistsUiEvent.ModalDismissed -> _showModal.value = false

            RenterChecklistsUiEvent.Resumed -> {
                tracker.registerView()
                // A non-null message is shown as a snackbar, and null emits nothing.
                renterChecklistMessages.getMessageAndClear()?.let { message ->
                    emitCommand(RenterChecklistsCommand.ShowSnackbar(message))
                }
            }

            RenterChecklistsUiEvent.Retry -> {
                refresh()
            }

            is RenterChecklistsUiEvent.ChecklistClicked -> {
                tracker.checklistClicked(checklistCount())
                emitCommand(RenterChecklistsCommand.NavigateToChecklist(uiEvent.id))
            }

            // A newly created checklist closes the modal and shows the mapper's success message.
            RenterChecklistsUiEvent.ChecklistCreated -> {
                _showModal.value = false
                emitCommand(RenterChecklistsCommand.ShowSnackbar(mapper.checklistCreatedMessage()))
            }
        }
    }

    private fun refresh() {
        ui {
            checklistsUseCase.refresh()
        }
    }

    /**
     * Any state other than Content counts as 0, so tracking while loading, empty or in error
     * reports 0 instead of failing the safe cast.
     */
    private fun checklistCount(): Int = (state.value as? RenterChecklistsUiState.Content)?.totalCount ?: 0
}
