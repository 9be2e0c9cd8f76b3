package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.toApiError
import com.cytezo.utility.result.runCatchingRMResult

/**
 * Asks the listing service for one page of properties. A failed call, an unsuccessful status or
 * an unreadable body all come back as an Error answer.
 */
class PropertyListingsApiRepository(
    private val client: PropertyListingsClient,
    private val mapper: PropertyListingDataMapper,
) : PropertyListingsRepository {

    override suspend fun getListings(
        criteria: PropertySearchCriteria,
        sortType: SortType,
        page: Int,
    ): Answer<PropertySearchResults, Throwable> = runCatchingRMResult {
        val response = client.listings(mapper.toQuery(criteria, sortType, page))
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Success(mapper.toResults(criteria, body))
        } else {
            Error(response.toApiError())
        }
    }
}
