/*
 * Defines the renter checklist contract. Observers read state, which is Loading, Error or Content.
 * Loading, refreshing and deleting are suspend calls, and delete returns an Answer with a
 * Throwable failure.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.StateFlow

interface RenterChecklistUseCase {
    val state: StateFlow<State>

    sealed interface State {
        data object Loading : State
        data class Error(val error: EnquiriesError) : State
        data class Content(val data: RenterChecklist) : State
    }

    suspend fun start()

    suspend fun refresh(checklistId: Long)

    suspend fun delete(
        propertyId: Long,
        checklistId: Long,
    ): Answer<Unit, Throwable>
}
