package com.cytezo.domain.search

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.result.Answer

interface SearchPropertiesUseCase {
    /**
     * One page of results, counted from 0, in the given order.
     */
    suspend fun getProperties(
        criteria: PropertySearchCriteria,
        sortType: SortType,
        page: Int,
    ): Answer<PropertySearchResults, Throwable>
}
