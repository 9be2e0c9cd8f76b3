@file:JvmName("PropertySearchFiltersRepositoryKt")

package com.cytezo.filter.filter.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * These strings are the stored preference names; renaming one leaves values saved under the old
 * name unread.
 */
const val KEY_RADIUS = "radius"

const val KEY_MIN_PRICE = "minPrice"

const val KEY_MAX_PRICE = "maxPrice"

const val KEY_MIN_BEDROOMS = "minBedrooms"

const val KEY_MAX_BEDROOMS = "maxBedrooms"

const val KEY_MIN_BATHROOMS = "minBathrooms"

const val KEY_MAX_BATHROOMS = "maxBathrooms"

const val KEY_DAYS_SINCE_ADDED = "daysSinceAdded"

const val KEY_INCLUDE_UNAVAILABLE = "includeUnavailable"

const val KEY_FURNISH_TYPES = "furnishTypes"

const val KEY_PROPERTY_TYPES = "propertyTypes"

const val KEY_LET_TYPE = "letType"

const val KEY_PROPERTY_INCLUDES = "propertyIncludes"

const val KEY_PROPERTY_EXCLUDES = "propertyExcludes"

const val KEY_KEYWORDS = "keywords"

const val KEY_TAGS = "tags"

const val KEY_TENURE_TYPES = "tenureTypes"

/**
 * A null value removes the key rather than storing anything, so the next read returns null.
 */
fun <T> MutablePreferences.setOrRemove(key: Preferences.Key<T>, value: T?) {
    value?.let { this[key] = it } ?: run { this -= key }
}

/**
 * Prefix on a stored keyword, removed when keywords are loaded.
 */
internal const val ENHANCED_IDENTIFIER = "*"
