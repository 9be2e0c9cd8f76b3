package com.cytezo.domain.locationsearch

interface ReplaceRecentLocationUseCase {
    /**
     * Puts to in the place of from among the recent locations of that search type.
     */
    suspend fun replace(
        from: SearchableLocation,
        to: SearchableLocation,
        searchType: SearchableLocationSearchType,
    )
}
