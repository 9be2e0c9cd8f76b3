/*
 * Lists the actions the checklists screen reports to RenterChecklistsViewModel.onUiEvent, which
 * handles each case in an exhaustive when.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistsUiEvent {
    data object Retry : RenterChecklistsUiEvent
    data object Resumed : RenterChecklistsUiEvent
    data object BackPressed : RenterChecklistsUiEvent
    data object ModalDismissed : RenterChecklistsUiEvent
    data object ChecklistCreated : RenterChecklistsUiEvent
    /**
     * fromHeader is passed unchanged to tracker.addPropertyClicked.
     */
    data class AddPropertyClicked(val fromHeader: Boolean) : RenterChecklistsUiEvent
    data class ChecklistClicked(val id: Long) : RenterChecklistsUiEvent
}
