/*
 * Pulls one string setting out of each preferences snapshot, so every upstream emission yields
 * either the stored text or a fallback. Its Flow<String> output matches the input that
 * AppAppearanceModeFlow turns into modes.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cytezo.utility.android.datastore.BaseDataStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppAppearanceModePreferenceFlow(
    private val flow: Flow<Preferences>,
    private val repository: BaseDataStoreRepository,
    private val keyName: String,
    private val defaultValue: String
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect { preferences ->

            val datastoreKey = stringPreferencesKey(keyName)

            // With no entry under keyName, such as in a fresh store, defaultValue is emitted
            // instead, so collectors always receive a value.
            val responseText = preferences[datastoreKey] ?: defaultValue
            collector.emit(responseText)
        }
    }

}
