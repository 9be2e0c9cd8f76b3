/*
 * Persists a sort choice per search type; when a load returns null, the use case falls back to a
 * default.
 */
package com.cytezo.domain.propertysearch.domain.repository

import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase.SearchType

interface SortOptionRepository {
    suspend fun loadSearchPreference(searchType: SearchType): SortType?
    suspend fun saveSearchPreference(searchType: SearchType, sortType: SortType)
}
