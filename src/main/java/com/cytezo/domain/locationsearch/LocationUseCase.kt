package com.cytezo.domain.locationsearch

import com.cytezo.domain.filter.CriteriaConfig
import kotlinx.coroutines.flow.SharedFlow

/**
 * Location search as the user types: each typeAhead query's matches arrive on resultList.
 */
interface LocationUseCase {
    val resultList: SharedFlow<List<SearchableLocation>>

    fun typeAhead(query: String, config: CriteriaConfig)

    fun clearRecentLocations(config: CriteriaConfig)

    /**
     * Finds the postcode location named exactly like postCode, ignoring spaces and case; null when
     * there is none.
     */
    fun getSearchableByPostcode(
        postCode: String,
        onResult: (SearchableLocation?) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
