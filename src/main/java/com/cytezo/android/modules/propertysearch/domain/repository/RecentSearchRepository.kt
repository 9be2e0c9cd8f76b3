/*
 * Declares loading and saving of recent property searches; both suspend, report outcomes as Result
 * and are declared as able to throw IOException.
 */
package com.cytezo.android.modules.propertysearch.domain.repository

import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import java.io.IOException

interface RecentSearchRepository {

    @Throws(IOException::class)
    suspend fun loadRecentSearch(): Result<List<PropertySearchCriteria>>

    @Throws(IOException::class)
    suspend fun saveRecentSearch(recentSearch: PropertySearchCriteria): Result<Unit>
}
