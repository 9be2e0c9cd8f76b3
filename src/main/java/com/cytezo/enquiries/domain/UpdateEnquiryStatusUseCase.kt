/*
 * Updates an enquiry's status or archived flag by property id, returning an Answer that holds a
 * result or an EnquiriesError, and exposes update events as a flow.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.Flow

interface UpdateEnquiryStatusUseCase {
    val events: Flow<EnquiryUpdateEvent>

    suspend fun updateStatus(
        propertyId: Long,
        updatedStatus: String,
    ): Answer<EnquiryUpdateResult, EnquiriesError>

    suspend fun updateArchivedStatus(
        propertyId: Long,
        isArchived: Boolean,
    ): Answer<Unit, EnquiriesError>
}
