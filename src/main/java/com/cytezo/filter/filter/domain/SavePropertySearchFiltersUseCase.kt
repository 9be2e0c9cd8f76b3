/*
 * Contract for storing property search filters keyed by TransactionType rather than by
 * CriteriaConfig.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.TransactionType

interface SavePropertySearchFiltersUseCase {
    suspend fun saveFilters(transactionType: TransactionType, filters: PropertySearchFilters)
}
