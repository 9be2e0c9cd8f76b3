/*
 * Declares a paged source of saved properties: callers observe state, call refresh to reload and
 * fetchNext for more.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.StateFlow

interface NonEnquiredSavedPropertiesUseCase {
    /**
     * The default of false means a bare refresh() does not apply the renter checklist filter.
     */
    suspend fun refresh(filterRenterChecklist: Boolean = false)

    suspend fun fetchNext(): Answer<Unit, Throwable>

    val state: StateFlow<State>

    sealed interface State {
        data class Data(
            val properties: List<EnquiriesSavedProperty>,
            val hasNext: Boolean,
        ) : State

        data object Loading : State

        data object Error : State
    }
}
