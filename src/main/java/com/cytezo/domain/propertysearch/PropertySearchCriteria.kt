package com.cytezo.domain.propertysearch

import android.os.Parcelable
import com.cytezo.domain.locationsearch.SearchableLocation
import kotlinx.parcelize.Parcelize

/**
 * What to search for: where, for sale or to rent, and the filters.
 */
@Parcelize
data class PropertySearchCriteria(
    val location: SearchableLocation,
    val transactionType: TransactionType,
    val filters: PropertySearchFilters = PropertySearchFilters(),
) : Parcelable

val PropertySearchCriteria.keywordsPresent: Boolean
    get() = filters.keywords.isNotEmpty()

/**
 * True for a postcode, station or map point, where the radius is measured from one spot.
 */
val PropertySearchCriteria.locationIsPoint: Boolean
    get() = location.isPoint
