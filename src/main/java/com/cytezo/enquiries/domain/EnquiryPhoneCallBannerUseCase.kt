/*
 * Declares suspend calls, keyed by property id, that check for a call, add a lead or remove it.
 * Only adding a lead returns an Answer.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer

interface EnquiryPhoneCallBannerUseCase {
    suspend fun hasCalled(propertyId: Long): Boolean
    suspend fun addLeadToEnquiries(propertyId: Long): Answer<Unit, EnquiriesError>
    suspend fun removeLead(propertyId: Long)
}
