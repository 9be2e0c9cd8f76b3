/*
 * Groups the stored rent, sale and sold-price filters so they can be emitted together as one
 * value.
 */
package com.cytezo.filter.filter.domain

import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchFilters

data class AllStoredFiltersResult(
    val rent: PropertySearchFilters,
    val sale: PropertySearchFilters,
    val sold: SoldSearchFilters,
)
