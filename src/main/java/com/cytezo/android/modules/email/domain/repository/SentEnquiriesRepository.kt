package com.cytezo.android.modules.email.domain.repository

/**
 * The properties this device has sent an enquiry about.
 */
interface SentEnquiriesRepository {
    suspend fun enquirySent(propertyId: Long)
    suspend fun hasSentEnquiry(propertyId: Long): Boolean
}
