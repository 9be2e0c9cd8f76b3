/*
 * Holds the kinds of search location, each with a display string. Lookup matches the enum constant
 * name, not that string.
 */
package com.cytezo.domain.propertysearch

import com.cytezo.domain.locationsearch.SearchableLocation

enum class LocationType(val type: String) {
    POSTCODE("postcode"),
    OUTCODE("outcode"),
    STATION("station"),
    REGION("region"),
    USERDEFINEDAREA("drawn area"),
    LAT_LONG_POINT("current location"),
    LAT_LONG_BOX("bounding box"),
    BRANCH("branch"),
    UNKNOWN(""),
    ;

    companion object {
        @JvmStatic
        fun from(searchableLocation: SearchableLocation): LocationType {
            val identifier = searchableLocation.identifier
            // Drops everything from the first literal caret onward, so "STATION^123" becomes
            // "STATION".
            val id = """\^.*""".toRegex().replace(identifier, "")
            return from(id)
        }

        /**
         * A name with no matching constant, including a lowercase one such as "station", gives
         * `UNKNOWN`.
         */
        fun from(name: String): LocationType = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
