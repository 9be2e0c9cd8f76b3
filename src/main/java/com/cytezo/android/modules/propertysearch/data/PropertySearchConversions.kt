package com.cytezo.android.modules.propertysearch.data

import com.cytezo.android.modules.propertysearch.data.network.SortBy
import com.cytezo.domain.propertysearch.SortType

/**
 * Conversions between the listing service's values and the app's search types.
 */
object PropertySearchConversions {

    /**
     * The sort a listing order stands for; each order has exactly one.
     */
    fun toSortType(sortBy: SortBy): SortType = when (sortBy) {
        SortBy.UNSORTED -> SortType.UNSORTED
        SortBy.PRICE_ASCENDING -> SortType.PRICE_ASCENDING
        SortBy.PRICE_DESCENDING -> SortType.PRICE_DESCENDING
        SortBy.DISTANCE -> SortType.DISTANCE
        SortBy.NEWEST_LISTED -> SortType.NEWEST_LISTED
        SortBy.OLDEST_LISTED -> SortType.OLDEST_LISTED
        SortBy.KEYWORDS -> SortType.KEYWORDS
    }
}
