@file:JvmName("PropertySearchConversions")
@file:JvmMultifileClass

package com.cytezo.android.modules.propertysearch.data

import com.cytezo.android.modules.propertysearch.data.network.SortBy
import com.cytezo.domain.propertysearch.SortType

/**
 * Exhaustive when with no else, so a new SortBy constant breaks compilation until it is mapped
 * here.
 */
internal fun SortBy.toSortType(): SortType =
    when (this) {
        SortBy.UNSORTED -> SortType.UNSORTED
        SortBy.PRICE_ASCENDING -> SortType.PRICE_ASCENDING
        SortBy.PRICE_DESCENDING -> SortType.PRICE_DESCENDING
        SortBy.DISTANCE -> SortType.DISTANCE
        SortBy.NEWEST_LISTED -> SortType.NEWEST_LISTED
        SortBy.OLDEST_LISTED -> SortType.OLDEST_LISTED
        SortBy.KEYWORDS -> SortType.KEYWORDS
    }
