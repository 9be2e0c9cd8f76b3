/*
 * Suspending store for a ConsumerDetails record: save it, read it back as a Result that may hold
 * null, and clear it.
 */
package com.cytezo.android.modules.user.domain.repository

import com.cytezo.utility.consumerdetails.domain.ConsumerDetails

interface ConsumerDetailsRepository {
    suspend fun saveConsumerDetails(details: ConsumerDetails)
    suspend fun getConsumerDetails(): Result<ConsumerDetails?>
    suspend fun clear()
}
