/*
 * Declares a suspend call that loads next-step products for a transaction type, category and
 * title, returned in an Answer or failing with EnquiriesError.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.data.WhatsNextTransactionType

interface EnquiriesWhatsNextUseCase {

    suspend fun getWhatsNext(
        transactionType: WhatsNextTransactionType,
        categoryId: String,
        title: String,
    ): Answer<EnquiriesWhatsNext, EnquiriesError>
}
