/*
 * A factory binds one Enquiry to a coroutine scope, and the use case it returns exposes that
 * enquiry as a StateFlow.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface EnquiryDetailsUseCase {

    val enquiry: StateFlow<Enquiry>

    suspend fun updateStatus(updatedStatus: String): Answer<EnquiryUpdateResult, EnquiriesError>

    /**
     * Applies transform to the current Enquiry. Unlike updateStatus and updateArchivedStatus, it
     * returns no Answer, so it cannot report an EnquiriesError.
     */
    suspend fun updateState(transform: (Enquiry) -> Enquiry)

    suspend fun updateArchivedStatus(isArchived: Boolean): Answer<Unit, EnquiriesError>

    interface Factory {
        fun create(
            enquiry: Enquiry,
            scope: CoroutineScope,
        ): EnquiryDetailsUseCase
    }
}
