package com.cytezo.android.modules.propertysearch.domain.repository

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.result.Answer

interface PropertyListingsRepository {
    /**
     * One page of listings for the criteria, counted from 0, in the given order.
     */
    suspend fun getListings(
        criteria: PropertySearchCriteria,
        sortType: SortType,
        page: Int,
    ): Answer<PropertySearchResults, Throwable>
}
