/*
 * Sealed set of one-off commands: open a checklist by id, show a snackbar, or finish.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistsCommand {
    data class NavigateToChecklist(val checklistId: Long) : RenterChecklistsCommand
    data class ShowSnackbar(val message: String) : RenterChecklistsCommand
    data object Finish : RenterChecklistsCommand
}
