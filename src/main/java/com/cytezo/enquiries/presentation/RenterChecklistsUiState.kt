/*
 * Lists the screens the checklists view can show. The mapper builds Content only for a non-empty
 * list, with totalCount equal to the list size.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistsUiState {
    data object Loading : RenterChecklistsUiState
    data object NoConnection : RenterChecklistsUiState
    data object SomethingWentWrong : RenterChecklistsUiState
    data object Empty : RenterChecklistsUiState
    data class Content(
        val totalCount: Int,
        val checklists: List<RenterChecklistSummaryUi>,
    ) : RenterChecklistsUiState
}
