package com.cytezo.map.multipin.domain.tracking

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * File-private labels, so only code in this file can use them.
 */
private const val LOAD_MORE_RESULTS = "load more results"
private const val PIN = "pin"
private const val PREVIOUS = "previous"
private const val NEXT = "next"
private const val MODULE_PROPERTY = "property"
private const val CURRENT_LOCATION = "go to current location"
private const val SAVE_SEARCH = "save search"
private const val MODULE_HEADER = "header"
private const val DRAW_A_SEARCH = "draw a search"
private const val MODULE_MAP = "map"
private const val TOGGLE = "toggle"
private const val SEARCH_HERE = "search here"
private const val MODULE_ACTION_MODAL = "action modal"

/**
 * BUY maps to BUYING and RENT to LETTINGS; any other transaction type falls back to GENERAL.
 */
private fun TransactionType.toAnalyticsChannel(): ScreenChannel {
    return when (this) {
        TransactionType.BUY -> ScreenChannel.BUYING
        TransactionType.RENT -> ScreenChannel.LETTINGS
        else -> ScreenChannel.GENERAL
    }
}
