/*
 * Thin wrapper that passes a Preferences DataStore's data flow and edit call through unchanged;
 * edit runs transform as one atomic read-modify-write and returns the resulting preferences.
 */
package com.cytezo.utility.android

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

class RmDataStore(private val dataStore: DataStore<Preferences>) {
    val data: Flow<Preferences> = dataStore.data

    suspend fun edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
        return dataStore.edit(transform)
    }
}
