package com.cytezo.android.modules.email.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.email.domain.repository.SentEnquiriesRepository

/**
 * Keeps the ids of the properties enquired about as one list in the store. A list that was never
 * stored, or cannot be read, counts as empty.
 */
class SentEnquiriesLocalRepository(private val store: KeyValueStore) : SentEnquiriesRepository {

    override suspend fun enquirySent(propertyId: Long) {
        val sent = sentIds()
        if (propertyId !in sent) store.put(SENT_ENQUIRIES_KEY, sent + propertyId)
    }

    override suspend fun hasSentEnquiry(propertyId: Long): Boolean = propertyId in sentIds()

    private suspend fun sentIds(): List<Long> =
        store.getList(SENT_ENQUIRIES_KEY, Long::class.javaObjectType).getOrDefault(emptyList())

    companion object {
        const val SENT_ENQUIRIES_KEY = "SENT_ENQUIRIES"
    }
}
