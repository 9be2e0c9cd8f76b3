package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.domain.repository.SentEnquiriesRepository

/**
 * Answers whether the user has already enquired about a property, for instance so that a
 * brochure opens straight away rather than behind the brochure lead form.
 */
class EnquiryQueryUseCase(private val sentEnquiries: SentEnquiriesRepository) {

    suspend fun hasSentEnquiry(propertyId: Long): Boolean = sentEnquiries.hasSentEnquiry(propertyId)
}
