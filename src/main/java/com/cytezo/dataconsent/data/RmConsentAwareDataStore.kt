/*
 * Wraps a preferences DataStore so its contents follow consent for one purpose. A coroutine
 * started at construction clears the store whenever the active purposes lack that purpose, and
 * edits run their transform only while it is present. Reads pass straight through to the
 * underlying data flow.
 */
package com.cytezo.dataconsent.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RmConsentAwareDataStore(
    private val dataStore: DataStore<Preferences>,
    private val dataConsentPurpose: DataConsentPurpose,
    private val dataConsentPurposesUseCase: DataConsentPurposesUseCase,
    dispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(dispatcher)
    val data = dataStore.data

    init {
        // Stored data is wiped whenever consent for this purpose is not active
        scope.launch {
            dataConsentPurposesUseCase.activePurposesFlow.collect {
                if (!it.contains(dataConsentPurpose)) dataStore.edit { it.clear() }
            }
        }
    }

    // Changes are only applied while consent for this purpose is active
    suspend fun edit(transform: suspend (MutablePreferences) -> Unit) = dataStore.edit {
        // The active purposes are read when the edit runs, so if consent is revoked the transform
        // is skipped and the edit completes without changing anything.
        if (dataConsentPurposesUseCase.activePurposesFlow.value.contains(dataConsentPurpose)) transform(it)
    }
}
