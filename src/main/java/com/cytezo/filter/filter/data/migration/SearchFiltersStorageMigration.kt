/*
 * Moves saved property search filters from an RMKeyStore entry into DataStore Preferences, acting
 * as a DataMigration that DataStore runs before the store is first read. shouldMigrate checks
 * whether the keystore still holds keyToMigrate. migrate then fetches that entry as a
 * PropertySearchFiltersEntity and writes each field under its own preference key, and cleanUp
 * deletes the keystore entry. If the fetch yields nothing, the current preferences pass through
 * unchanged.
 */
package com.cytezo.filter.filter.data.migration

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.cytezo.domain.result.getOrNull
import com.cytezo.filter.filter.data.residential.PropertySearchFiltersEntity
import com.cytezo.filter.filter.data.setOrRemove
import com.cytezo.utility.android.RMKeyStore

class SearchFiltersStorageMigration(
    private val keyStore: RMKeyStore,
    val keyToMigrate: String,
) : DataMigration<Preferences> {
    /**
     * DataStore calls cleanUp only after the migrated data has been written, so a failure in
     * migrate leaves the keystore entry in place for a later attempt.
     */
    override suspend fun cleanUp() {
        keyStore.remove(key = keyToMigrate)
    }

    /**
     * After cleanUp removes the key, this returns false, and the migration is skipped on later
     * opens.
     */
    override suspend fun shouldMigrate(currentData: Preferences) = keyStore.contains(key = keyToMigrate)

    override suspend fun migrate(currentData: Preferences): Preferences {
        val existingSearchFiltersResult =
            keyStore.fetch(key = keyToMigrate, PropertySearchFiltersEntity::class.java)

        // A failed or empty fetch becomes null, which returns currentData as is; cleanUp then
        // still removes the key, so unreadable data is dropped rather than retried.
        val existingSearchFilters: PropertySearchFiltersEntity? = existingSearchFiltersResult.getOrNull()

        val dataStorePreferences: Preferences =
            if (existingSearchFilters != null) {
                addDataToPreferences(currentData, existingSearchFilters)
            } else {
                currentData
            }

        return dataStorePreferences
    }

    private fun addDataToPreferences(
        prefs: Preferences,
        searchFilters: PropertySearchFiltersEntity,
    ): Preferences {
        // The key names given here are what identify each value in the stored preferences.
        val radiusKey = doublePreferencesKey(name = "radius")
        val minPriceKey = intPreferencesKey(name = "minPrice")
        val maxPriceKey = intPreferencesKey(name = "maxPrice")
        val minBedroomsKey = intPreferencesKey(name = "minBedrooms")
        val maxBedroomsKey = intPreferencesKey(name = "maxBedrooms")
        val minBathroomsKey = intPreferencesKey(name = "minBathrooms")
        val maxBathroomsKey = intPreferencesKey(name = "maxBathrooms")
        val daysSinceAddedKey = intPreferencesKey(name = "daysSinceAdded")
        val includeUnavailableKey = booleanPreferencesKey(name = "includeUnavailable")
        val furnishTypesKey = stringSetPreferencesKey(name = "furnishTypes")
        val propertyTypesKey = stringSetPreferencesKey(name = "propertyTypes")
        val letTypeKey = stringPreferencesKey(name = "letType")
        val propertyIncludesKey = stringSetPreferencesKey(name = "propertyIncludes")
        val propertyExcludesKey = stringSetPreferencesKey(name = "propertyExcludes")
        val keywordsKey = stringSetPreferencesKey(name = "keywords")
        val tenureTypesKey = stringSetPreferencesKey(name = "tenureTypes")

        // Preferences is read-only, so the fields are written into a mutable copy, and currentData
        // itself is left untouched.
        val prefs: MutablePreferences = prefs.toMutablePreferences()
        prefs[radiusKey] = searchFilters.radius
        // Nullable fields go through setOrRemove, while radius and includeUnavailable are non-null
        // and assigned directly.
        prefs.setOrRemove(minPriceKey, searchFilters.minPrice)
        prefs.setOrRemove(maxPriceKey, searchFilters.maxPrice)
        prefs.setOrRemove(minBedroomsKey, searchFilters.minBedrooms)
        prefs.setOrRemove(maxBedroomsKey, searchFilters.maxBedrooms)
        prefs.setOrRemove(minBathroomsKey, searchFilters.minBathrooms)
        prefs.setOrRemove(maxBathroomsKey, searchFilters.maxBathrooms)
        prefs.setOrRemove(daysSinceAddedKey, searchFilters.daysSinceAdded)
        prefs[includeUnavailableKey] = searchFilters.includeUnavailable
        // Collections are stored as string sets of each item's alias, so items sharing an alias
        // collapse into one entry.
        prefs[furnishTypesKey] = searchFilters.furnishTypes.map { it.alias }.toSet()
        prefs[propertyTypesKey] = searchFilters.propertyTypes.map { it.alias }.toSet()
        prefs.setOrRemove(letTypeKey, searchFilters.letType)
        prefs[propertyIncludesKey] = searchFilters.propertyIncludes.map { it.alias }.toSet()
        prefs[propertyExcludesKey] = searchFilters.propertyExcludes.map { it.alias }.toSet()
        // A null keywords value is stored as an empty set, so this key is always written.
        prefs[keywordsKey] = searchFilters.keywords ?: emptySet()
        // Unlike the other sets, tenure types are stored by name rather than alias.
        prefs[tenureTypesKey] = searchFilters.tenureTypes.map { it.name }.toSet()

        return prefs
    }
}
