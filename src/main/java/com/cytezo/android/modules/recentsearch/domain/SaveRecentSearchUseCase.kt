/*
 * Contract for a suspending call storing one search criteria as recent.
 */
package com.cytezo.android.modules.recentsearch.domain

import com.cytezo.domain.propertysearch.PropertySearchCriteria

interface SaveRecentSearchUseCase {
    suspend fun saveRecentSearch(recentSearch: PropertySearchCriteria)
}
