/*
 * Writes a value into MutablePreferences under a DataStore key whose type matches the reified T,
 * for String, Int, Long, Float, Double and Boolean; any other type throws
 * IllegalArgumentException. T is fixed by the static type at the call, so saveKeyValue("count", 3)
 * uses intPreferencesKey("count"), while a value declared as Any reaches the else branch even if
 * it holds a String. The unchecked casts only align Key<Int> and the like with Key<T>, which the
 * matched branch guarantees.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// The preferences key type is picked from the reified value type.
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Any> MutablePreferences.saveKeyValue(
    key: String,
    value: T,
) = when (T::class) {
    String::class -> set(
        key = stringPreferencesKey(key) as Preferences.Key<T>,
        value = value,
    )

    Int::class -> set(
        key = intPreferencesKey(key) as Preferences.Key<T>,
        value = value,
    )

    Long::class -> set(
        key = longPreferencesKey(key) as Preferences.Key<T>,
        value = value,
    )

    Float::class -> set(
        key = floatPreferencesKey(key) as Preferences.Key<T>,
        value = value,
    )

    Double::class -> set(
        key = doublePreferencesKey(key) as Preferences.Key<T>,
        value = value,
    )

    Boolean::class -> set(
        key = booleanPreferencesKey(key) as Preferences.Key<T>,
        value = value,
    )

    else -> throw IllegalArgumentException("Unsupported type: ${T::class}")
}
