/*
 * Holds the latest location paired with its filters for each of rent, sale and sold prices. The
 * location side of each pair may be null.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchFilters

data class SearchCriteriaResult(
    val rentSearchCriteria: Pair<SearchableLocation?, PropertySearchFilters>,
    val saleSearchCriteria: Pair<SearchableLocation?, PropertySearchFilters>,
    val soldSearchCriteria: Pair<SearchableLocation?, SoldSearchFilters>,
) {
    companion object {
        /**
         * Starting value with no location and default or empty filters for every type.
         */
        val Empty = SearchCriteriaResult(
            rentSearchCriteria = null to PropertySearchFilters(),
            saleSearchCriteria = null to PropertySearchFilters(),
            soldSearchCriteria = null to SoldSearchFilters.empty,
        )
    }
}
