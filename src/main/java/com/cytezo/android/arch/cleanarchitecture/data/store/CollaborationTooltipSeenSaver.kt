/*
 * Puts one value into the MutablePreferences passed in, under a key whose preference type is fixed
 * as Boolean by the class literal in the when subject.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.cytezo.utility.android.datastore.BaseDataStoreRepository

internal class CollaborationTooltipSeenSaver(
    private val repository: BaseDataStoreRepository,
    private val key: String,
    private val value: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun saveTo(preferences: MutablePreferences) {
        // Boolean::class passes the String, Int, Long, Float and Double branches and matches the
        // last branch before else, giving booleanKey(key). The else branch cannot be reached with
        // this constant subject.
        val preferenceKey = when (Boolean::class) {
            String::class -> PreferencesKeys.stringKey(key)
            Int::class -> PreferencesKeys.intKey(key)
            Long::class -> PreferencesKeys.longKey(key)
            Float::class -> PreferencesKeys.floatKey(key)
            Double::class -> PreferencesKeys.doubleKey(key)
            Boolean::class -> PreferencesKeys.booleanKey(key)
            else -> error("Unsupported type: ${Boolean::class}")
        } as Preferences.Key<Any>

        // The assignment goes through the erased Key<Any>, so the value is stored as given, with
        // no conversion.
        preferences[preferenceKey] = value
    }
}
