/*
 * Loads a single enquiry by property id and passes the optional category and archived arguments
 * straight to the client. The response is mapped through EnquiryDetailsMapper inside getOrError,
 * so both the fetch and the mapping run within that wrapper.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.domain.GetEnquiryUseCase

internal class EnquiryDetailsRepository(
    private val client: EnquiriesClient,
    private val mapper: EnquiryDetailsMapper,
) : GetEnquiryUseCase {
    override suspend operator fun invoke(
        propertyId: Long,
        category: String?,
        archived: Boolean?,
    ): Answer<Enquiry, EnquiriesError> =
        getOrError {
            mapper.toDomain(client.getEnquiry(propertyId, category, archived))
        }
}
