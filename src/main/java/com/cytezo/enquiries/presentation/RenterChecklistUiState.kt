/*
 * Four screen states: loading, content carrying the checklist, no connection, or a generic
 * failure.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistUiState {
    data object Loading : RenterChecklistUiState
    data class Content(val checklist: RenterChecklistUi) : RenterChecklistUiState
    data object NoConnection : RenterChecklistUiState
    data object SomethingWentWrong : RenterChecklistUiState
}
