/*
 * Saves one search criteria entity under a fixed key in the local store and reads it back as a
 * Result. Saving always writes to the same key. Reading fails when the key holds nothing or its
 * data cannot be deserialized.
 */
package com.cytezo.android.modules.propertysearch.data.storage

import com.cytezo.android.arch.LocalStore
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.repository.LastSearchRepository
import com.cytezo.android.utils.exception.SerializationException
import com.cytezo.android.utils.extensions.put

class LastSearchLocalRepository(
    private val localStore: LocalStore
) : LastSearchRepository {
    override suspend fun saveSearchCriteria(criteria: PropertySearchCriteria) {
        localStore.put(KEY_LAST_SEARCH, criteria)
    }

    override suspend fun getLastSearchCriteria(): Result<PropertySearchCriteria> {
        return kotlin.runCatching {
            var data: PropertySearchCriteria? = null
            try {
                // A SerializationException leaves data null, so unreadable data ends in the same
                // failure as a missing entry.
                data = localStore.load(KEY_LAST_SEARCH, PropertySearchCriteria::class.java)
            } catch (e: SerializationException) {
                // Unreadable data is treated like missing data.
            }
            // Inside runCatching, this throw and any other exception from load become a failed
            // Result instead of reaching the caller.
            requireNotNull(data) { "No criteria found." }
        }
    }

    companion object {
        const val KEY_LAST_SEARCH = "LAST_SEARCH"
    }

}
