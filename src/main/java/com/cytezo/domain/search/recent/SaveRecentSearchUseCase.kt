package com.cytezo.domain.search.recent

import com.cytezo.domain.propertysearch.Outcodes
import com.cytezo.domain.propertysearch.PropertySearchCriteria

interface SaveRecentSearchUseCase {
    /**
     * The outcodes of the user's own location are stored with the search, for ad targeting.
     */
    suspend fun saveRecentSearch(recentSearch: PropertySearchCriteria, outcodes: Outcodes)
}
