/*
 * Publishes renter checklists as a StateFlow that is Loading, Content or Error; the suspending
 * refresh() asks for new data.
 */
package com.cytezo.enquiries.domain

import kotlinx.coroutines.flow.StateFlow

interface RenterChecklistsUseCase {
    val state: StateFlow<State>

    suspend fun refresh(): Unit

    sealed interface State {
        data class Content(val data: RenterChecklists) : State

        data class Error(val error: EnquiriesError) : State

        data object Loading : State
    }
}
