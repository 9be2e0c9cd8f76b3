/*
 * Fetches the what's-next content for a category and transaction type from the client and maps it
 * into the domain model inside getOrError.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesWhatsNext
import com.cytezo.enquiries.domain.EnquiriesWhatsNextUseCase

internal class EnquiriesWhatsNextRepository(
    private val client: EnquiriesClient,
    private val mapper: EnquiriesMapper,
) : EnquiriesWhatsNextUseCase {
    override suspend fun getWhatsNext(
        transactionType: WhatsNextTransactionType,
        categoryId: String,
        title: String,
    ): Answer<EnquiriesWhatsNext, EnquiriesError> {
        return getOrError {
            // The client receives the enum's value. categoryId, title and the enum itself are
            // passed again to the mapper alongside the response.
            client.getCategoryWhatsNext(categoryId, transactionType.value)
                .let { mapper.toWhatsNextDomain(it, categoryId, title, transactionType) }
        }
    }
}
