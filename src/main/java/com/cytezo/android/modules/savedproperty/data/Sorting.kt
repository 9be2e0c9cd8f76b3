@file:JvmName("Sorting")

package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.propertysearch.SortType

/**
 * Field names go in sortType; ASCENDING and DESCENDING go in sortOrder.
 */
const val PRICE = "price"
const val DATE_SAVED = "dateSaved"
const val DATE_ADDED = "dateAdded"
const val ASCENDING = "asc"
const val DESCENDING = "desc"

// Maps a sort type to the (sort field, sort order) query parameters; unsupported types yield no sorting
fun SortType.toParam(): Pair<String?, String?> = when (this) {
    // Listed sorts use dateAdded, saved sorts use dateSaved.
    SortType.NEWEST_LISTED       -> DATE_ADDED to DESCENDING
    SortType.OLDEST_LISTED       -> DATE_ADDED to ASCENDING
    SortType.NEWEST_SAVED        -> DATE_SAVED to DESCENDING
    SortType.OLDEST_SAVED        -> DATE_SAVED to ASCENDING
    SortType.PRICE_ASCENDING     -> PRICE      to ASCENDING
    SortType.PRICE_DESCENDING    -> PRICE      to DESCENDING
    else                         -> null to null
}
