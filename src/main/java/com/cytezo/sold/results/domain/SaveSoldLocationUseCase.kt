package com.cytezo.sold.results.domain

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType

interface SaveSoldLocationUseCase {
    /**
     * Implementations inherit the Sold default; overrides cannot declare a different default
     * value.
     */
    suspend fun save(
        location: SearchableLocation,
        searchType: SearchableLocationSearchType = SearchableLocationSearchType.Sold,
    )
}
