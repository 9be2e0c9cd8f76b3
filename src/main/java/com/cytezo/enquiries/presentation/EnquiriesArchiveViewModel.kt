/*
 * Drives the archived-enquiries screen by collecting the archive use case's state, mapping each
 * Data, Error or Loading value to a screen state, and turning UI events into tracker calls,
 * navigation or URL commands. Unarchiving goes through updateArchivedStatus, which shows a loading
 * overlay around the update and then publishes a snackbar offering retry on failure or undo on
 * success.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.EnquiriesArchiveTracker
import com.cytezo.enquiries.domain.EnquiriesArchiveUseCase
import com.cytezo.enquiries.navigation.EnquiryDetailsNavigation
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnquiriesArchiveViewModel(
    private val mapper: EnquiriesArchiveUiMapper,
    private val enquiriesArchive: EnquiriesArchiveUseCase,
    private val enquiryDetailsNavigation: EnquiryDetailsNavigation,
    private val tracker: EnquiriesArchiveTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<EnquiriesArchiveUiState, EnquiriesArchiveCommand>(
    initialState = EnquiriesArchiveUiState.Loading,
    dispatchers = dispatchers,
) {

    /**
     * Starts Inactive and changes only in updateArchivedStatus or on a SnackbarDismissed event.
     */
    private val _snackbar: MutableStateFlow<SnackbarUi> = MutableStateFlow(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    /**
     * True only while updateArchivedStatus is waiting on the archive-status update.
     */
    private val _showLoadingOverlay: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showLoadingOverlay: StateFlow<Boolean> = _showLoadingOverlay.asStateFlow()

    init {
        // Asks the use case to reload; the collection below maps whatever state it publishes.
        refresh()

        //This starts the UseCase
        ui {
            // start receives this block's coroutine scope before the state flow is collected.
            enquiriesArchive.start(this)
            enquiriesArchive.state
                .collect {
                    // Each use case state replaces the screen state, so a later Error or Loading
                    // overwrites Data already shown.
                    _state.value = when (it) {
                        is EnquiriesArchiveUseCase.State.Data -> mapper.toUi(it.data)
                        is EnquiriesArchiveUseCase.State.Error -> mapper.toUi(it.error)
                        EnquiriesArchiveUseCase.State.Loading -> EnquiriesArchiveUiState.Loading
                    }
                }
        }
    }

    /**
     * Only reports the view to the tracker; it does not reload the archive.
     */
    fun resumed() = tracker.registerView()
    fun onUiEvent(uiEvent: EnquiriesArchiveUiEvent) {
        when (uiEvent) {
            is EnquiriesArchiveUiEvent.PropertyClicked -> {
                tracker.propertyClicked()
                emitCommand(
                    EnquiriesArchiveCommand.NavigateTo(
                        route = enquiryDetailsNavigation
                            .getEnquiryDetailsArchivedRoute(uiEvent.id),
                    ),
                )
            }

            EnquiriesArchiveUiEvent.ImageSwiped -> {
                tracker.imageSwiped()
            }

            EnquiriesArchiveUiEvent.SnackbarDismissed -> {
                _snackbar.value = SnackbarUi.Inactive
            }

            is EnquiriesArchiveUiEvent.UnarchiveClicked ->
                updateArchivedStatus(uiEvent.propertyId, uiEvent.address, false, true)

            EnquiriesArchiveUiEvent.BackPressed -> {
                tracker.backPressed()
                emitCommand(EnquiriesArchiveCommand.Finish)
            }

            is EnquiriesArchiveUiEvent.ExternalPropertyClicked -> {
                tracker.externalPropertyClicked(uiEvent.channel)
                emitCommand(EnquiriesArchiveCommand.OpenUrl(uiEvent.url))
            }
        }
    }

    /**
     * The result of refresh is discarded, so the screen changes only through the state collected
     * in init.
     */
    fun refresh() {
        background {
            enquiriesArchive.refresh()
        }
    }

    /**
     * isArchived is the status to set, and showUndo decides whether the success snackbar offers
     * undo; for example, UnarchiveClicked passes false and true, and that snackbar's undo action
     * calls back with true and false.
     */
    private fun updateArchivedStatus(
        propertyId: Long,
        address: String,
        isArchived: Boolean,
        showUndo: Boolean,
    ) {
        ui {
            // Set before the update and cleared after either branch.
            _showLoadingOverlay.value = true
            when (val answer = io {
                enquiriesArchive.updateArchiveStatus(propertyId, isArchived)
            }) {
                is Error -> {
                    // The retry action below repeats the call with the same arguments, including
                    // showUndo.
                    tracker.failedUpdate(answer.error)
                    // Resetting to Inactive first makes the value change even when the new
                    // snackbar equals the current one, because StateFlow ignores an assignment of
                    // an equal value.
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.errorUpdatingArchivedStatusSnackbar(isArchived) {
                        updateArchivedStatus(propertyId, address, isArchived, showUndo)
                    }
                }

                is Success -> {
                    tracker.successfulUpdate()
                    _snackbar.value = SnackbarUi.Inactive
                    _snackbar.value = mapper.updatedArchivedStatusSnackbar(
                        address = address,
                        isArchived = isArchived,
                        showUndo = showUndo,
                    ) {
                        tracker.undoClicked()
                        // Reverses the change with showUndo false, so the snackbar after an undo
                        // offers no further undo.
                        updateArchivedStatus(propertyId, address, !isArchived, false)
                    }
                }
            }
            _showLoadingOverlay.value = false
        }
    }

}
