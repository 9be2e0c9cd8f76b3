/*
 * Stores and reads single typed values in a preferences DataStore, addressed by plain string keys.
 * Each accessor first calls storageKey<T>, so the type argument given at the call site decides
 * which typed key is built. Reads take the first snapshot of dataStore.data or map every emission,
 * while save and clear write through dataStore.edit.
 */
package com.cytezo.utility.android.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

abstract class BaseDataStoreRepository(
    val dataStore: RmDataStore,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * Each access builds a new scope on the io dispatcher rather than reusing one.
     */
    val scope
        get() = CoroutineScope(dispatchers.io)

    inline fun <reified T : Any> observe(key: String, defaultValue: T) =
        dataStore.data.map { prefs ->
            val storageKey = storageKey<T>(key)
            // A missing key yields defaultValue, so the flow emits a non-null T.
            prefs[storageKey] ?: defaultValue
        }

    /**
     * The result is defaultValue, which may itself be null, both when data emits nothing and when
     * the key is absent.
     */
    suspend inline fun <reified T : Any> get(key: String, defaultValue: T?) =
        dataStore.data.firstOrNull()?.let { prefs ->
            val storageKey = storageKey<T>(key)
            prefs[storageKey]
        } ?: defaultValue

    suspend inline fun <reified T : Any> getOrNull(key: String) =
        dataStore.data.firstOrNull()?.let { prefs ->
            val storageKey = storageKey<T>(key)
            prefs[storageKey]
        }

    suspend inline fun <reified T : Any> save(key: String, value: T) {
        dataStore.edit { prefs ->
            val storageKey = storageKey<T>(key)
            prefs[storageKey] = value
        }
    }

    /**
     * T is still required here because the key to remove is typed.
     */
    suspend inline fun <reified T : Any> clear(key: String) {
        dataStore.edit { prefs ->
            val storageKey = storageKey<T>(key)
            prefs.remove(storageKey)
        }
    }

    /**
     * Only these six types are accepted; any other T, such as Set<String>, throws
     * IllegalArgumentException. The cast holds because each branch builds a key of the matching T.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> storageKey(key: String) =
        when {
            T::class == String::class -> stringPreferencesKey(key)
            T::class == Int::class -> intPreferencesKey(key)
            T::class == Long::class -> longPreferencesKey(key)
            T::class == Float::class -> floatPreferencesKey(key)
            T::class == Double::class -> doublePreferencesKey(key)
            T::class == Boolean::class -> booleanPreferencesKey(key)
            else -> throw IllegalArgumentException("Unsupported type: ${T::class}")
        } as Preferences.Key<T>
}
