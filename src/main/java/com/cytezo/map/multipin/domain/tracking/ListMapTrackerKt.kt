@file:JvmName("ListMapTrackerKt")

package com.cytezo.map.multipin.domain.tracking

/**
 * These strings go into tracking event data; changing one changes every event that uses it.
 */
internal const val HEADER = "header"

internal const val LOAD_MORE_RESULTS = "load more results"

internal const val COMMERCIAL_LINK_URL = "/commercial"

internal const val OVERSEAS_LINK_URL = "/overseas"

internal const val PROPERTY_CARD = "property card"

internal const val TOGGLE = "toggle"

internal const val MAP = "map"

internal const val PIN = "pin"

internal const val CURRENT_LOCATION = "go to current location"
