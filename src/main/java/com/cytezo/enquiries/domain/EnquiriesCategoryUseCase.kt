/*
 * Defines a category use case that exposes its state as a flow of Loading, Data or Error, is
 * started inside a caller's coroutine scope, and offers refresh, next-page fetching, property
 * status updates and a what's-next lookup. The nested Factory builds one instance for each status
 * string.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface EnquiriesCategoryUseCase {
    val state: Flow<State>

    /**
     * Declared as a CoroutineScope extension, so it can only be called within a scope.
     */
    fun CoroutineScope.start()

    suspend fun refresh()

    /**
     * Returns an Answer, so a failed page fetch comes back as an EnquiriesError.
     */
    suspend fun fetchNextPage(): Answer<Unit, EnquiriesError>

    suspend fun updatePropertyStatus(
        propertyId: Long,
        updatedStatus: String,
    ): Answer<EnquiryUpdateResult, EnquiriesError>

    suspend fun getWhatsNext(): Answer<EnquiriesWhatsNext, EnquiriesError>

    sealed interface State {
        object Loading : State

        data class Data(
            val data: EnquiriesCategory,
        ) : State

        data class Error(val error: EnquiriesError) : State
    }

    interface Factory {
        fun create(status: String): EnquiriesCategoryUseCase
    }
}
