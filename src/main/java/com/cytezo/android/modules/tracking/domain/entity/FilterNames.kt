/*
 * Holds the fixed filter names used as analytics text, all lowercase words separated by spaces.
 */
package com.cytezo.android.modules.tracking.domain.entity

/**
 * The constants are compile-time strings, so changing one changes the text reported for that
 * filter everywhere it is used.
 */
object FilterNames {
    const val INCLUDE_SOLD = "include sold"
    const val DONT_SHOW = "don't show"
    const val PROPERTY_TYPE = "property type"
    const val MIN_BEDROOMS = "min bedrooms"
    const val MAX_BEDROOMS = "max bedrooms"
    const val MIN_PRICE = "min price"
    const val MAX_PRICE = "max price"
    const val SEARCH_RADIUS = "search radius"
    const val DATE_ADDED = "date added"
    const val MUST_HAVE = "must have"
    const val TYPE_Of_LET = "type of let"
    const val FURNISHED_TYPE = "furnished type"
    const val INCLUDE_LET_AGREED = "include let agreed"
}
