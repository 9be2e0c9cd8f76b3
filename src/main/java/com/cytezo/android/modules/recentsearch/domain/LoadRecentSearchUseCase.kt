/*
 * Contract for a suspending call returning stored recent searches as criteria.
 */
package com.cytezo.android.modules.recentsearch.domain

import com.cytezo.domain.propertysearch.PropertySearchCriteria

interface LoadRecentSearchUseCase {
    suspend fun loadRecentSearches(): List<PropertySearchCriteria>
}
