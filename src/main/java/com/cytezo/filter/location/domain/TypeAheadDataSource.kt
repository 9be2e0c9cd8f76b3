/*
 * Contract for fetching matching locations, which are delivered through a callback rather than
 * returned.
 */
package com.cytezo.filter.location.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation

interface TypeAheadDataSource {
    fun getLocations(
        query: String,
        config: CriteriaConfig,
        onLocationsRetrieved: (List<SearchableLocation>) -> Unit
    )
}
