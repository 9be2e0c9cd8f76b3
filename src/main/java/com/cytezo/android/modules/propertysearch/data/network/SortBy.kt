package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.domain.propertysearch.SortType

/**
 * The order the listing service sorts by, with the value it takes in the sortBy parameter (the
 * numbers the service has always used for price, distance and date). UNSORTED sends no value, so
 * the service keeps its own order; toString gives the value, as request maps print it.
 */
enum class SortBy(val apiValue: String?) {
    UNSORTED(null),
    PRICE_ASCENDING("1"),
    PRICE_DESCENDING("2"),
    DISTANCE("4"),
    NEWEST_LISTED("6"),
    OLDEST_LISTED("10"),
    KEYWORDS(SortType.KEYWORDS.alias),
    ;

    override fun toString(): String = apiValue.toString()

    companion object {
        /**
         * Saved-list orders have no listing order of their own and fall back to the date orders.
         */
        fun from(sortType: SortType): SortBy = when (sortType) {
            SortType.UNSORTED -> UNSORTED
            SortType.PRICE_ASCENDING -> PRICE_ASCENDING
            SortType.PRICE_DESCENDING -> PRICE_DESCENDING
            SortType.DISTANCE -> DISTANCE
            SortType.NEWEST_LISTED, SortType.NEWEST_SAVED -> NEWEST_LISTED
            SortType.OLDEST_LISTED, SortType.OLDEST_SAVED -> OLDEST_LISTED
            SortType.KEYWORDS -> KEYWORDS
        }

        /**
         * The order stored under its name or its service value by older versions, if it is one.
         */
        fun from(value: String): SortBy? = entries.firstOrNull { it.name == value || it.apiValue == value }
    }
}
