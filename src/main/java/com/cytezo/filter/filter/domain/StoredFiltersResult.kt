/*
 * Result of loading stored filters for one search type. It is either a variant per type carrying
 * that type's filters, or the Empty object carrying none.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchFilters

sealed interface StoredFiltersResult {
    data class Rent(val filters: PropertySearchFilters) : StoredFiltersResult

    data class Sale(val filters: PropertySearchFilters) : StoredFiltersResult

    data class Sold(val filters: SoldSearchFilters) : StoredFiltersResult

    data object Empty : StoredFiltersResult
}
