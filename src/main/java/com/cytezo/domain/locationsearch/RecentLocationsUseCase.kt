/*
 * Suspend operations clearing recent locations, per criteria configuration or all recent searches.
 */
package com.cytezo.domain.locationsearch

import com.cytezo.domain.filter.CriteriaConfig

interface RecentLocationsUseCase {
    suspend fun clearRecentLocationsByCriteriaConfig(criteriaConfig: CriteriaConfig)

    suspend fun clearRecentSearchLocations()
}
