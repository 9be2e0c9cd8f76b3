/*
 * Maps each search radius to a distance value that toString renders, and from finds the radius for
 * a given value.
 */
package com.cytezo.domain.propertysearch

enum class Radius(val value: Double) {

    THIS_AREA_ONLY(0.0),
    QUARTER_MILE(0.25),
    HALF_MILE(0.5),
    ONE_MILE(1.0),
    THREE_MILES(3.0),
    FIVE_MILES(5.0),
    TEN_MILES(10.0),
    FIFTEEN_MILES(15.0),
    TWENTY_MILES(20.0),
    THIRTY_MILES(30.0),
    FORTY_MILES(40.0);

    override fun toString() = value.toString()

    companion object {

        private val byValue = values().associateBy { radius : Radius -> radius.value }

        @JvmStatic
        fun from(value: Double): Radius {
            // Lookup needs an exact Double match, so 2.0 or 0.3 falls back to THIS_AREA_ONLY
            // rather than the nearest radius.
            return byValue[value] ?: THIS_AREA_ONLY
        }
    }
}
