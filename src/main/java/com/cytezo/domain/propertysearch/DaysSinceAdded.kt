/*
 * Holds the allowed "added within" day counts. `toString` returns the number, for example "7".
 */
package com.cytezo.domain.propertysearch

enum class DaysSinceAdded(val days: Int) {
    ONE(1),
    THREE(3),
    SEVEN(7),
    FOURTEEN(14),
    ;

    override fun toString(): String = days.toString()

    companion object {
        // Returns null for null or unlisted counts such as 5.
        fun from(days: Int?): DaysSinceAdded? = values().firstOrNull { it.days == days }
    }
}
