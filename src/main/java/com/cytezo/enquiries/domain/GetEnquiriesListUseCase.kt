/*
 * Declares an invokable suspend call that returns the enquiries list or an EnquiriesError.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer

interface GetEnquiriesListUseCase {
    suspend operator fun invoke(): Answer<EnquiriesList, EnquiriesError>
}
