/*
 * Saves and restores property search filters, with separate preference stores for buying and
 * renting, and each call chooses one store by its forBuy flag. Every filter field has its own
 * typed key built from the string constants below. Load turns each snapshot of the store into a
 * PropertySearchFilters object, and save writes one object back. Sets of options are stored as
 * alias strings and turned back into values through each type's from; any string that from returns
 * null for is dropped. A remote config flag decides whether load fills keywords or tags.
 */
package com.cytezo.filter.filter.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.utility.android.RmDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Rent and buy filters are kept in two different stores, so changing one mode's filters never
 * touches the other's.
 */
@Suppress("MagicNumber")
class PropertySearchFiltersRepository(
    @Rent private val rentFiltersDataStore: RmDataStore,
    @Buy private val buyFiltersDataStore: RmDataStore,
    private val remoteConfig: RemoteConfigUseCase,
) {
    /**
     * The flag is read lazily the first time load emits, and it keeps that value for as long as
     * this repository instance exists. Only load reads it; save writes keywords and tags whatever
     * the flag says.
     */
    private val aiKeywordsEnabled: Boolean by lazy { remoteConfig.getConfig(RemoteConfig.AiKeywords::class.java).enabled }
    /**
     * Radius is the only Double key. Load reads a missing radius as 0.0, not null.
     */
    private val radiusFilter = doublePreferencesKey(KEY_RADIUS)
    private val minPriceFilter = intPreferencesKey(KEY_MIN_PRICE)
    private val maxPriceFilter = intPreferencesKey(KEY_MAX_PRICE)
    private val minBedroomsFilter = intPreferencesKey(KEY_MIN_BEDROOMS)
    private val maxBedroomsFilter = intPreferencesKey(KEY_MAX_BEDROOMS)
    private val minBathroomsFilter = intPreferencesKey(KEY_MIN_BATHROOMS)
    private val maxBathroomsFilter = intPreferencesKey(KEY_MAX_BATHROOMS)
    private val daysSinceAddedFilter = intPreferencesKey(KEY_DAYS_SINCE_ADDED)
    private val includeUnavailableFilter = booleanPreferencesKey(KEY_INCLUDE_UNAVAILABLE)
    private val furnishTypesFilter = stringSetPreferencesKey(KEY_FURNISH_TYPES)
    private val propertyTypesFilter = stringSetPreferencesKey(KEY_PROPERTY_TYPES)
    private val letTypeFilter = stringPreferencesKey(KEY_LET_TYPE)
    private val propertyIncludesFilter = stringSetPreferencesKey(KEY_PROPERTY_INCLUDES)
    private val propertyExcludesFilter = stringSetPreferencesKey(KEY_PROPERTY_EXCLUDES)
    private val keywordsFilter = stringSetPreferencesKey(KEY_KEYWORDS)
    private val tagsFilter = stringSetPreferencesKey(KEY_TAGS)
    private val tenureTypesFilter = stringSetPreferencesKey(KEY_TENURE_TYPES)

    /**
     * Each emission maps the whole snapshot again. A missing key gives null for the optional
     * numbers and let type, false for includeUnavailable, and an empty set for every collection.
     */
    fun load(forBuy: Boolean): Flow<PropertySearchFilters> =
        (if (forBuy) buyFiltersDataStore else rentFiltersDataStore).data.map { preferences ->
            PropertySearchFilters(
                radius = preferences[radiusFilter] ?: 0.0,
                minPrice = preferences[minPriceFilter],
                maxPrice = preferences[maxPriceFilter],
                minBedrooms = preferences[minBedroomsFilter],
                maxBedrooms = preferences[maxBedroomsFilter],
                minBathrooms = preferences[minBathroomsFilter],
                maxBathrooms = preferences[maxBathroomsFilter],
                daysSinceAdded = preferences[daysSinceAddedFilter],
                includeUnavailable = preferences[includeUnavailableFilter] ?: false,
                furnishTypes = preferences[furnishTypesFilter]?.mapNotNull(FurnishType::from)?.toSet().orEmpty(),
                propertyTypes = preferences[propertyTypesFilter]?.mapNotNull(PropertyType::from)?.toSet().orEmpty(),
                letType = preferences[letTypeFilter],
                propertyIncludes = preferences[propertyIncludesFilter]
                    ?.mapNotNull(PropertyCharacteristic.Companion::from)
                    ?.toSet().orEmpty(),
                propertyExcludes = preferences[propertyExcludesFilter]
                    ?.mapNotNull(PropertyCharacteristic.Companion::from)
                    ?.toSet().orEmpty(),
                keywords = preferences[keywordsFilter]
                    ?.takeIf { !aiKeywordsEnabled }?.map {
                        // Keywords are returned only while the AI flag is off, and tags only while
                        // it is on, so the other field is always empty. A leading
                        // ENHANCED_IDENTIFIER is stripped once, so "*garden" loads as
                        // Standard("garden").
                        Keyword.Standard(it.removePrefix(ENHANCED_IDENTIFIER))
                    }?.toSet()
                    .orEmpty(),
                tags = preferences[tagsFilter]
                    .takeIf { aiKeywordsEnabled }
                    ?.toSet()
                    .orEmpty(),
                tenureTypes = preferences[tenureTypesFilter]
                    ?.map { TenureType.valueOf(it) }
                    ?.toSet()
                    .orEmpty(),
            )
        }

    /**
     * edit applies the whole block to the chosen store as one update. Sets are always written,
     * even when empty, and load treats an empty set the same as a missing one.
     */
    suspend fun save(
        filters: PropertySearchFilters,
        forBuy: Boolean,
    ) {
        (if (forBuy) buyFiltersDataStore else rentFiltersDataStore).edit { preferences ->
            preferences[radiusFilter] = filters.radius
            // A null bound removes the key instead of leaving an older value in place, so load
            // returns null for that bound again.
            preferences.setOrRemove(minPriceFilter, filters.minPrice)
            preferences.setOrRemove(maxPriceFilter, filters.maxPrice)
            preferences.setOrRemove(minBedroomsFilter, filters.minBedrooms)
            preferences.setOrRemove(maxBedroomsFilter, filters.maxBedrooms)
            preferences.setOrRemove(minBathroomsFilter, filters.minBathrooms)
            preferences.setOrRemove(maxBathroomsFilter, filters.maxBathrooms)
            preferences.setOrRemove(daysSinceAddedFilter, filters.daysSinceAdded)
            preferences[includeUnavailableFilter] = filters.includeUnavailable
            // Stored strings are Keyword.value as is. Any ENHANCED_IDENTIFIER prefix they carry is
            // removed only when load reads them back.
            preferences[keywordsFilter] = filters.keywords.map(Keyword::value).toSet()
            // Tags are written even while load ignores them, so turning the flag on later still
            // finds earlier tags.
            preferences[tagsFilter] = filters.tags
            preferences[furnishTypesFilter] = filters.furnishTypes.map(FurnishType::alias).toSet()
            preferences[propertyTypesFilter] = filters.propertyTypes.map(PropertyType::alias).toSet()
            preferences.setOrRemove(letTypeFilter, filters.letType)
            preferences[propertyIncludesFilter] = filters.propertyIncludes.map(PropertyCharacteristic::alias).toSet()
            preferences[propertyExcludesFilter] = filters.propertyExcludes.map(PropertyCharacteristic::alias).toSet()
            // Tenure types are saved by enum constant name, not by alias. Load passes these
            // strings to valueOf, so they must match the constant names exactly.
            preferences[tenureTypesFilter] = filters.tenureTypes.map(TenureType::name).toSet()
        }
    }
}

/**
 * These strings are the key names in both stores. Renaming one means values saved under the old
 * name are no longer read.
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
 * Writes the value when it is non-null and otherwise deletes the key, so a null value always ends
 * with the key absent.
 */
fun <T> MutablePreferences.setOrRemove(key: Preferences.Key<T>, value: T?) {
    // The assignment returns Unit, which is non-null, so the run branch runs only when value is
    // null.
    value?.let { this[key] = it } ?: run { this -= key }
}

/**
 * The prefix that load strips from the start of each stored keyword.
 */
internal const val ENHANCED_IDENTIFIER = "*"
