/*
 * Declares a suspending contract for storing a searchable location under a search type.
 */
package com.cytezo.domain.sold

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType

interface SaveSoldLocationUseCase {
    /**
     * Callers that omit searchType have it saved as Sold.
     */
    suspend fun save(
        location: SearchableLocation,
        searchType: SearchableLocationSearchType = SearchableLocationSearchType.Sold,
    )
}
