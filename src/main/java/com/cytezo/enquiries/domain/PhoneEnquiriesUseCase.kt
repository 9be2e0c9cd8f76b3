/*
 * Declares phone lead access: fetch returns a nullable result, and addLeadToEnquiries reports
 * failure as EnquiriesError.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.Flow

interface PhoneEnquiriesUseCase {
    /**
     * Emits only Unit, so collectors must read the leads again themselves.
     */
    val phoneLeadUpdatedEvents: Flow<Unit>

    val currentPhoneLeads: EnquiriesListPhoneEnquiries?

    suspend fun fetch(ignoreWhenEmpty: Boolean = false): EnquiriesListPhoneEnquiries?

    suspend fun removeLead(propertyId: Long)

    suspend fun addLeadToEnquiries(propertyId: Long): Answer<Unit, EnquiriesError>
}
