package com.cytezo.domain.sold

import android.os.Parcelable
import com.cytezo.domain.locationsearch.SearchableLocation
import kotlinx.parcelize.Parcelize

/**
 * A sold prices search. saveLocation tells whether the location goes into the recent sold
 * locations.
 */
@Parcelize
data class SoldSearchCriteria(
    val location: SearchableLocation,
    val filters: SoldSearchFilters = SoldSearchFilters.empty,
    val saveLocation: Boolean = true,
) : Parcelable
