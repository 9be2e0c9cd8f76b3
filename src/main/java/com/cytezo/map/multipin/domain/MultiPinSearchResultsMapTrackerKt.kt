/*
 * Defines the fixed module, link and carousel-direction strings that the map tracker puts in its
 * event extras. It also maps a property search transaction type to the analytics channel stamped
 * on every event.
 */
@file:JvmName("MultiPinSearchResultsMapTrackerKt")

package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.ScreenChannel

internal const val MODULE_ACTION_MODAL = "action modal"

internal const val MODULE_HEADER = "header"

internal const val MODULE_MAP = "map"

internal const val MODULE_PROPERTY = "property"

internal const val TOGGLE = "toggle"

internal const val PIN = "pin"

internal const val SAVE_SEARCH = "save search"

internal const val CURRENT_LOCATION = "go to current location"

internal const val LOAD_MORE_RESULTS = "load more results"

internal const val SEARCH_HERE = "search here"

internal const val NEXT = "next"

internal const val PREVIOUS = "previous"

/**
 * BUY maps to BUYING and RENT maps to LETTINGS. Any other transaction type falls back to GENERAL.
 */
internal fun TransactionType.toAnalyticsChannel() = when (this) {
    TransactionType.BUY -> ScreenChannel.BUYING
    TransactionType.RENT -> ScreenChannel.LETTINGS
    else -> ScreenChannel.GENERAL
}
