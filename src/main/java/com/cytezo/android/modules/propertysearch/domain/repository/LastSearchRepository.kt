/*
 * Declares storage for the latest property search criteria; reading returns a Result, while saving
 * signals failure by throwing SerializationException.
 */
package com.cytezo.android.modules.propertysearch.domain.repository

import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.utils.exception.SerializationException

interface LastSearchRepository {
    suspend fun getLastSearchCriteria(): Result<PropertySearchCriteria>

    @Throws(SerializationException::class)
    suspend fun saveSearchCriteria(criteria: PropertySearchCriteria)
}
