/*
 * Declares the contract for loading a paged enquiries archive, which exposes progress as Loading,
 * Data or Error states. It also covers changing a property's archived flag, with failures typed by
 * EnquiriesError.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface EnquiriesArchiveUseCase {
    sealed interface State {
        data class Data(val data: EnquiriesArchive) : State

        data class Error(val error: EnquiriesError) : State

        data object Loading : State
    }

    val state: Flow<State>

    fun start(scope: CoroutineScope)

    suspend fun fetchNextPage(): Answer<Unit, EnquiriesError>

    suspend fun refresh()

    /**
     * The isArchived value is the target status, so passing false unarchives the property.
     */
    suspend fun updateArchiveStatus(
        propertyId: Long,
        isArchived: Boolean,
    ): Answer<Unit, EnquiriesError>
}
