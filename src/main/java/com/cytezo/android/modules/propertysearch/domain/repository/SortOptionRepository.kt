/*
 * Contract for loading and saving one SortType per SortOptionUseCase.SearchType, with both calls
 * suspending.
 */
package com.cytezo.android.modules.propertysearch.domain.repository

import com.cytezo.android.modules.propertysearch.domain.usecase.SortOptionUseCase
import com.cytezo.domain.propertysearch.SortType

interface SortOptionRepository {
    suspend fun loadSearchPreference(searchType: SortOptionUseCase.SearchType): SortType
    suspend fun saveSearchPreference(searchType: SortOptionUseCase.SearchType, sortType: SortType)
}
