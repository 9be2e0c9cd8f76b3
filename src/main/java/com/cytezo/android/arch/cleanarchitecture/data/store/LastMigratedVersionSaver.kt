/*
 * Stores one value under a named key in the MutablePreferences supplied by the caller. The when
 * over the constant String::class picks the string key factory, and an unchecked cast lets the
 * Any-typed value be assigned to that key.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.cytezo.utility.android.datastore.BaseDataStoreRepository

internal class LastMigratedVersionSaver(
    private val repository: BaseDataStoreRepository,
    private val key: String,
    private val value: Any,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun saveTo(preferences: MutablePreferences) {
        // The branch is chosen by comparing class literals for equality, not by inspecting the
        // runtime class of the value. Because the subject is String::class, the result is
        // stringKey(key).
        val preferenceKey = when (String::class) {
            String::class -> PreferencesKeys.stringKey(key)
            Int::class -> PreferencesKeys.intKey(key)
            Long::class -> PreferencesKeys.longKey(key)
            Float::class -> PreferencesKeys.floatKey(key)
            Double::class -> PreferencesKeys.doubleKey(key)
            Boolean::class -> PreferencesKeys.booleanKey(key)
            else -> error("Unsupported type: ${String::class}")
        } as Preferences.Key<Any>

        // The cast above makes the key's type parameter Any, so this assignment compiles for any
        // value.
        preferences[preferenceKey] = value
    }
}
