@file:JvmName("CriteriaConfigKt")

package com.cytezo.domain.filter

import com.cytezo.domain.locationsearch.SearchableLocationSearchType

/**
 * This when has no else, so a new CriteriaConfig entry fails to compile until mapped here.
 */
fun CriteriaConfig.toSearchableLocationSearchType() = when (this) {
    CriteriaConfig.ToRent -> SearchableLocationSearchType.ToRent
    CriteriaConfig.ForSale -> SearchableLocationSearchType.ForSale
    CriteriaConfig.SoldPrices -> SearchableLocationSearchType.Sold
}
