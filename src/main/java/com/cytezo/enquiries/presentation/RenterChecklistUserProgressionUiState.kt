/*
 * Models what the renter checklist progression screen can show: loading, two kinds of failure, or
 * loaded content carrying the fetched progression.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.RenterChecklistUserProgression

sealed interface RenterChecklistUserProgressionUiState {
    data object Loading : RenterChecklistUserProgressionUiState

    data object NoConnection : RenterChecklistUserProgressionUiState

    data object SomethingWentWrong : RenterChecklistUserProgressionUiState

    data class Content(
        val userProgression: RenterChecklistUserProgression,
    ) : RenterChecklistUserProgressionUiState
}
