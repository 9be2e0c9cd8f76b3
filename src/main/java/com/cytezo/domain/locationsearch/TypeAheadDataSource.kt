/*
 * Contract for type-ahead lookup: results and failures arrive through callbacks, and errors are
 * ignored by default.
 */
package com.cytezo.domain.locationsearch

import com.cytezo.domain.filter.CriteriaConfig

interface TypeAheadDataSource {
    fun getLocations(
        query: String,
        config: CriteriaConfig,
        onLocationsRetrieved: (List<SearchableLocation>) -> Unit,
        onError: (error: Throwable) -> Unit = {},
    )
}
