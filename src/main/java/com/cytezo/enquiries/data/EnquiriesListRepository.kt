/*
 * Loads the user's unfiltered enquiry list, mapping a success to the domain model and returning an
 * error unchanged.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.Error
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesList
import com.cytezo.enquiries.domain.GetEnquiriesListUseCase

internal class EnquiriesListRepository(
    private val client: EnquiriesClient,
    private val mapper: EnquiriesMapper
) : GetEnquiriesListUseCase {
    /**
     * No arguments are passed, so every query parameter stays null and is left out of the request.
     */
    override suspend fun invoke(): Answer<EnquiriesList, EnquiriesError> =
        when (val answer = getOrError { client.getEnquiries() }) {
            is Success -> Success(mapper.toDomain(answer.value))
            is Error -> answer
        }
}
