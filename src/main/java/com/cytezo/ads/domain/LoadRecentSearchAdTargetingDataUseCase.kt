/*
 * Contract for suspending loads of recent-search data used for ad targeting.
 */
package com.cytezo.ads.domain

interface LoadRecentSearchAdTargetingDataUseCase {
    suspend fun loadRecentSearchAdTargetingData(): List<RecentSearchAdTargetingData>
}
