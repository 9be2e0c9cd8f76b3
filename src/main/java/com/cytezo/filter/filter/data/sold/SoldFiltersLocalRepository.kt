/*
 * Persists sold-price filters as four entries in a preferences store and rebuilds them from every
 * emission of the store's data. On load, absent entries become defaults or nulls. On save, all
 * fields are written in one edit, and a key is removed when its field has no storable value, so
 * stale values are not left behind. Date and tenure go through the data mapper, and property type
 * is stored by its alias.
 */
package com.cytezo.filter.filter.data.sold

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.Preferences
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.utility.android.RmDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Changing any of these key strings orphans values saved under the old name.
 */
private const val KEY_RADIUS = "soldFilterRadius"

private const val KEY_DATE_SOLD = "soldFilterDateSold"

private const val KEY_PROPERTY_TYPE = "soldFilterPropertyType"

private const val KEY_TENURE = "soldFilterTenure"

/**
 * Stores the search filters for sold separately to [PropertySearchFilters]
 */
internal class SoldFiltersLocalRepository(
    private val dataStore: RmDataStore,
    private val mapper: SoldFiltersDataMapper,
) {

    private val radiusFilter: Preferences.Key<Double> = doublePreferencesKey(KEY_RADIUS)
    private val dateSoldFilter: Preferences.Key<String> = stringPreferencesKey(KEY_DATE_SOLD)
    private val propertyTypeFilter: Preferences.Key<String> = stringPreferencesKey(KEY_PROPERTY_TYPE)
    private val tenureFilter: Preferences.Key<String> = stringPreferencesKey(KEY_TENURE)

    /**
     * A radius that was never saved loads as 0.0 rather than null.
     */
    fun load(): Flow<SoldSearchFilters> = dataStore.data.map { preferences ->
        SoldSearchFilters(
            radius = preferences[radiusFilter] ?: 0.0,
            dateSold = mapper.toDateSold(preferences[dateSoldFilter]),
            propertyType = PropertyType.from(preferences[propertyTypeFilter]),
            tenureType = mapper.toTenureType(preferences[tenureFilter])
        )
    }

    /**
     * The radius is always written, even when it is 0.0.
     */
    suspend fun save(filters: SoldSearchFilters) {
        dataStore.edit { preferences ->
            preferences[radiusFilter] = filters.radius
            // When dateSold is null, let returns null and the elvis removes the key. The
            // assignment inside let yields Unit, never null, so the key is removed only when the
            // field is null.
            filters.dateSold?.let { preferences[dateSoldFilter] = mapper.fromDateSold(it) }
                ?: preferences.minusAssign(dateSoldFilter)
            filters.propertyType?.let { preferences[propertyTypeFilter] = it.alias }
                ?: preferences.minusAssign(propertyTypeFilter)
            // This checks the mapped string rather than the field itself. A tenure type with no
            // storage value therefore also removes the key and later loads as null.
            mapper.fromTenureType(filters.tenureType)?.let { preferences[tenureFilter] = it }
                ?: preferences.minusAssign(tenureFilter)
        }
    }
}
