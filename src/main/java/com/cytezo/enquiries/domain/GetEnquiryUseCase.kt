/*
 * Loads one enquiry by property id. The category and archived arguments are both nullable.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer

interface GetEnquiryUseCase {
    suspend operator fun invoke(
        propertyId: Long,
        category: String?,
        archived: Boolean?,
    ): Answer<Enquiry, EnquiriesError>
}
