/*
 * Sends enquiry status and archive changes to the client and broadcasts each successful change as
 * an EnquiryUpdateEvent on a shared flow that observers collect. Both update methods send the same
 * UpdateEnquiryDto shape with exactly one field set and the other null. Each emits its event only
 * after the client call has returned.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiryUpdateEvent
import com.cytezo.enquiries.domain.EnquiryUpdateResult
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class EnquiriesUpdateCategoryRepository(
    private val client: EnquiriesClient,
) : UpdateEnquiryStatusUseCase {
    /**
     * Created with default settings, so there is no replay or buffer. Collectors only see events
     * emitted after they subscribe, and emit suspends until every current collector has taken the
     * value.
     */
    private val _events = MutableSharedFlow<EnquiryUpdateEvent>()
    override val events: SharedFlow<EnquiryUpdateEvent> = _events.asSharedFlow()

    override suspend fun updateStatus(
        propertyId: Long,
        updatedStatus: String,
    ): Answer<EnquiryUpdateResult, EnquiriesError> {
        return getOrError {
            val dto = client.updateEnquiry(
                propertyId = propertyId,
                body =
                    UpdateEnquiryDto(
                        updatedStatus = updatedStatus,
                        archived = null,
                    ),
            )
            val result = EnquiryUpdateResult(
                showCelebration = dto.showCelebration,
                checklistId = dto.checklistId,
            )

            // Emitted after the request returns, so a client call that throws produces no event.
            // The third argument is false here, in the slot that updateArchivedStatus fills with
            // isArchived.
            _events.emit(EnquiryUpdateEvent(propertyId, updatedStatus, false))
            result
        }
    }

    override suspend fun updateArchivedStatus(
        propertyId: Long,
        isArchived: Boolean,
    ): Answer<Unit, EnquiriesError> {
        return getOrError {
            client.updateEnquiry(
                propertyId = propertyId,
                body =
                    UpdateEnquiryDto(
                        updatedStatus = null,
                        archived = isArchived,
                    ),
            )
            // The status slot is null here, matching the request body, which sets only archived.
            _events.emit(EnquiryUpdateEvent(propertyId, null, isArchived))
        }
    }
}
