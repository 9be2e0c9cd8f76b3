/*
 * Builds one stream of the latest search criteria for rent, sale and sold prices. It combines the
 * most recent location for each criteria type with all stored filters. Following the usual combine
 * behaviour, nothing is emitted until each of the four source flows has emitted once. After that,
 * any new value from any source produces a fresh SearchCriteriaResult. Rent and sale filters are
 * adjusted when their location is a user-drawn area, while sold filters pass through unchanged.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FetchLatestSearchCriteriaUseCase(
    private val propertySearchFiltersUseCase: PropertySearchFiltersUseCase,
    private val lastLocationsUseCase: LastLocationsUseCase,
) : LatestSearchCriteriaUseCase {
    override operator fun invoke(): Flow<SearchCriteriaResult> {
        // Each CriteriaConfig is observed separately, so rent, sale and sold prices keep their own
        // most recent location.
        val lastLocationToRentFlow = lastLocationsUseCase.observeMostRecent(CriteriaConfig.ToRent)
        val lastLocationForSaleFlow = lastLocationsUseCase.observeMostRecent(CriteriaConfig.ForSale)
        val lastLocationForSoldPricesFlow = lastLocationsUseCase.observeMostRecent(CriteriaConfig.SoldPrices)
        val lastSearchFilters = propertySearchFiltersUseCase.observeAllFilters()

        // Each location is paired only with filters of the same type. For example, a drawn rent
        // area changes the rent filters but leaves the sale filters as stored.
        return combine(
            lastLocationToRentFlow,
            lastLocationForSaleFlow,
            lastLocationForSoldPricesFlow,
            lastSearchFilters,
        ) { lastLocationToRent, lastLocationForSale, lastLocationForSoldPrices, lastSearchFilters ->
            SearchCriteriaResult(
                rentSearchCriteria = lastLocationToRent to lastSearchFilters.rent.adjustedForDrawnArea(lastLocationToRent),
                saleSearchCriteria = lastLocationForSale to lastSearchFilters.sale.adjustedForDrawnArea(lastLocationForSale),
                soldSearchCriteria = lastLocationForSoldPrices to lastSearchFilters.sold,
            )
        }
    }

    // A user-drawn area replaces the first filter value with 0.0; other locations keep the filters as they are.
    private fun PropertySearchFilters.adjustedForDrawnArea(locationFor: SearchableLocation?): PropertySearchFilters =
        takeUnless { locationFor?.isUserDefinedArea ?: false } ?: copy(0.0)
}
