/*
 * Contract for saving and loading filters per CriteriaConfig, saving sold filters separately, and
 * observing rent, sale and sold filters together as one flow.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchFilters
import kotlinx.coroutines.flow.Flow

interface PropertySearchFiltersUseCase {
    suspend fun saveFilters(config: CriteriaConfig, filters: PropertySearchFilters)
    suspend fun loadFilters(config: CriteriaConfig): StoredFiltersResult
    fun observeAllFilters(): Flow<AllStoredFiltersResult>
    suspend fun saveSoldFilters(filters: SoldSearchFilters)
}
