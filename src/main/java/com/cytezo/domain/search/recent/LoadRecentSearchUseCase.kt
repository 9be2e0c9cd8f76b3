package com.cytezo.domain.search.recent

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType

interface LoadRecentSearchUseCase {
    /**
     * Most recent first; empty when none are stored or they cannot be read.
     */
    suspend fun loadRecentSearches(): List<PropertySearchCriteria>

    suspend fun loadRecentSearches(transactionType: TransactionType): List<PropertySearchCriteria>
}
