/*
 * Implements the saved-properties network repository on top of the Retrofit client. Each operation
 * awaits the deferred response, turns it into a Result with transformApiResponse, then maps the
 * payload to a domain value. Listing first converts the sort type into query parameters, and
 * saving sends the authenticated user's id.
 */
package com.cytezo.android.modules.savedproperty.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.domain.auth.AuthContext
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.data.dto.SavePropertyRequest
import com.cytezo.android.modules.savedproperty.data.toParam
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesNetworkRepository
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties

class SavedPropertiesApiRepository(
    private val context: AuthContext,
    private val client: SavedPropertiesClient,
) : SavedPropertiesNetworkRepository {

    override suspend fun getSavedProperties(channel: Channel, pageIndex: Int, sortType: SortType): Result<SavedProperties> {
        // Sort types with no mapping give (null, null), so both sort parameters are left out; for
        // example, NEWEST_SAVED becomes dateSaved and desc.
        val (sortBy, sortOrder) = sortType.toParam()
        return client.savedProperties(channel.type, pageIndex, sortBy, sortOrder)
            .await()
            .transformApiResponse()
            .map { it.toEntity() }
    }

    /**
     * The request carries a list of ids, so the single id is wrapped in a one-item list.
     */
    override suspend fun saveProperty(id: Long): Result<SavedProperties> =
        client.saveProperty(SavePropertyRequest(context.userId, listOf(id)))
            .await()
            .transformApiResponse()
            .map { it.toEntity() }

    /**
     * The delete response body is discarded, and success yields only Unit.
     */
    override suspend fun unsaveProperty(id: Long): Result<Unit> =
        client.unsaveProperty(id)
            .await()
            .transformApiResponse()
            .map { unit() }
}
