/*
 * Keeps a single ConsumerDetails value in RMKeyStore under one fixed key, so each save replaces
 * the previous value and clear deletes it. Reads ask the key store to rebuild the stored value as
 * ConsumerDetails and return its RMResult unchanged.
 */
package com.cytezo.android.modules.permissions.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.RMKeyStore
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository
import com.cytezo.android.utils.RMResult

class ConsumerDetailsLocalRepository(
    private val keyStore: RMKeyStore
) : ConsumerDetailsRepository {

    companion object {
        private const val CONSUMER_DETAILS_KEY = "consumerDetails"
    }

    override suspend fun getConsumerDetails(): RMResult<ConsumerDetails> =
        keyStore.fetch(CONSUMER_DETAILS_KEY, ConsumerDetails::class.java)

    override suspend fun saveConsumerDetails(consumerDetails: ConsumerDetails) {
        keyStore.insert(CONSUMER_DETAILS_KEY, consumerDetails)
    }

    override suspend fun clear() {
        keyStore.remove(CONSUMER_DETAILS_KEY)
    }
}
