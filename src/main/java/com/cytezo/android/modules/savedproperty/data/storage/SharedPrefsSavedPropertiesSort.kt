package com.cytezo.android.modules.savedproperty.data.storage

import android.content.SharedPreferences
import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.domain.savedproperty.SavedPropertySort

private const val KEY_SAVED_PROPERTIES_SORT = "saved_properties_sort"

/**
 * Keeps the chosen order by name; nothing stored, or a name no longer known, reads as NewestSaved.
 */
class SharedPrefsSavedPropertiesSort(
    private val preferences: SharedPreferences,
) : SavedPropertySortDataSource {

    override var sort: SavedPropertySort
        get() = preferences.getString(KEY_SAVED_PROPERTIES_SORT, null)
            ?.let { name -> SavedPropertySort.entries.firstOrNull { it.name == name } }
            ?: SavedPropertySort.NewestSaved
        set(value) {
            preferences.edit().putString(KEY_SAVED_PROPERTIES_SORT, value.name).apply()
        }
}
