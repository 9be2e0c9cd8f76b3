/*
 * Fetches a property's details and caches the single most recent one. A matching id is served from
 * the cache; any other id is fetched, mapped and stored.
 */
package com.cytezo.android.modules.property.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.property.domain.repository.PropertyRepository
import com.cytezo.domain.property.Property
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.result.map
import com.cytezo.domain.result.success
import com.cytezo.utility.result.runCatchingRMResult

class PropertyApiRepository(
    private val client: PropertyClient,
    private val mapper: PropertyDtoMapper,
) : PropertyRepository {

    override var property: Property? = null

    override suspend fun getPropertyDetails(id: Long): Answer<Property, Throwable> {
        // A local copy allows a smart cast on the mutable property, and the check and the returned
        // value see the same object.
        val property = property
        // E.g. with property 42 cached, asking for 42 makes no call, while asking for 7 fetches it
        // and replaces the cache.
        return if (property != null && property.identifier == id) {
            success(property)
        } else {
            runCatchingRMResult {
                // getOrNull stores null when the fetch or mapping fails, so a failed call also
                // clears the previously cached property.
                client.getPropertyDetails(id)
                    .transformResponse()
                    .map(mapper::toProperty)
                    .also { this.property = it.getOrNull() }
            }
        }
    }
}
