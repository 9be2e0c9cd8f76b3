package com.cytezo.filter.filter.data.migration

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.cytezo.domain.result.getOrNull
import com.cytezo.filter.filter.data.residential.PropertySearchFiltersEntity
import com.cytezo.filter.filter.data.setOrRemove
import com.cytezo.utility.android.RMKeyStore

class SearchFiltersStorageMigration(
    private val keyStore: RMKeyStore,
    val keyToMigrate: String,
) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
        keyStore.remove(key = keyToMigrate)
    }

    /**
     * DataStore runs migrate only while the old entry still exists in the key store, and cleanUp
     * removes it, so this migration runs at most once.
     */
    override suspend fun shouldMigrate(currentData: Preferences) = keyStore.contains(key = keyToMigrate)

    override suspend fun migrate(currentData: Preferences): Preferences {
        val existingSearchFiltersResult =
            keyStore.fetch(key = keyToMigrate, PropertySearchFiltersEntity::class.java)

        val existingSearchFilters: PropertySearchFiltersEntity? = existingSearchFiltersResult.getOrNull()

        // A missing or unreadable entry returns the current preferences unchanged, and cleanUp
        // still deletes the entry afterwards.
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
        // These names become the stored preference keys, so reading the migrated values back needs
        // the same names and types.
        val radiusKey = PreferencesKeys.doubleKey(name = "radius")
        val minPriceKey = PreferencesKeys.intKey(name = "minPrice")
        val maxPriceKey = PreferencesKeys.intKey(name = "maxPrice")
        val minBedroomsKey = PreferencesKeys.intKey(name = "minBedrooms")
        val maxBedroomsKey = PreferencesKeys.intKey(name = "maxBedrooms")
        val minBathroomsKey = PreferencesKeys.intKey(name = "minBathrooms")
        val maxBathroomsKey = PreferencesKeys.intKey(name = "maxBathrooms")
        val daysSinceAddedKey = PreferencesKeys.intKey(name = "daysSinceAdded")
        val includeUnavailableKey = PreferencesKeys.booleanKey(name = "includeUnavailable")
        val furnishTypesKey = PreferencesKeys.stringSetKey(name = "furnishTypes")
        val propertyTypesKey = PreferencesKeys.stringSetKey(name = "propertyTypes")
        val letTypeKey = PreferencesKeys.stringKey(name = "letType")
        val propertyIncludesKey = PreferencesKeys.stringSetKey(name = "propertyIncludes")
        val propertyExcludesKey = PreferencesKeys.stringSetKey(name = "propertyExcludes")
        val keywordsKey = PreferencesKeys.stringSetKey(name = "keywords")
        val tenureTypesKey = PreferencesKeys.stringSetKey(name = "tenureTypes")

        // Preferences is read-only, so the values are written into a mutable copy and that copy is
        // returned.
        val prefs: MutablePreferences = prefs.toMutablePreferences()
        prefs[radiusKey] = searchFilters.radius
        prefs.setOrRemove(minPriceKey, searchFilters.minPrice)
        prefs.setOrRemove(maxPriceKey, searchFilters.maxPrice)
        prefs.setOrRemove(minBedroomsKey, searchFilters.minBedrooms)
        prefs.setOrRemove(maxBedroomsKey, searchFilters.maxBedrooms)
        prefs.setOrRemove(minBathroomsKey, searchFilters.minBathrooms)
        prefs.setOrRemove(maxBathroomsKey, searchFilters.maxBathrooms)
        prefs.setOrRemove(daysSinceAddedKey, searchFilters.daysSinceAdded)
        prefs[includeUnavailableKey] = searchFilters.includeUnavailable
        // Enum sets are stored by alias here but tenure types by name, and toSet drops duplicates.
        prefs[furnishTypesKey] = searchFilters.furnishTypes.map { it.alias }.toSet()
        prefs[propertyTypesKey] = searchFilters.propertyTypes.map { it.alias }.toSet()
        prefs.setOrRemove(letTypeKey, searchFilters.letType)
        prefs[propertyIncludesKey] = searchFilters.propertyIncludes.map { it.alias }.toSet()
        prefs[propertyExcludesKey] = searchFilters.propertyExcludes.map { it.alias }.toSet()
        // A null keyword set is stored as an empty set rather than leaving the key absent.
        prefs[keywordsKey] = searchFilters.keywords ?: emptySet()
        prefs[tenureTypesKey] = searchFilters.tenureTypes.map { it.name }.toSet()

        return prefs
    }
}
