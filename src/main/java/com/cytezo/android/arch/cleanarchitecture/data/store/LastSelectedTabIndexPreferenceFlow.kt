/*
 * Reads an integer setting from each preferences snapshot the upstream flow emits, passing the
 * stored value on or substituting a default when nothing is stored under the key.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.cytezo.utility.android.datastore.BaseDataStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSelectedTabIndexPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val repository: BaseDataStoreRepository,
    private val keyName: String,
    private val defaultValue: Int
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect { preferences ->

            val datastoreKey = intPreferencesKey(keyName)

            // With defaultValue 0 and no entry for keyName, this emits 0.
            collector.emit(preferences[datastoreKey] ?: defaultValue)
        }
    }

}
