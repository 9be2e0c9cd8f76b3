/*
 * Reads and writes the user's choice to skip the saved-search delete confirmation, kept in a
 * key-value store under one fixed key.
 */
package com.cytezo.android.modules.savedsearch.data.localstore

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository

class SavedSearchLocalPreferenceRepository(
    private val keyValueStore: KeyValueStore,
) : SavedSearchLocalStoreRepository {

    override suspend fun shouldHideDeleteConfirmation(): Result<Boolean> {
        // Returns the store's Result unchanged, so a missing or failed read shows up however
        // KeyValueStore reports it.
        return keyValueStore.get(SAVED_SEARCH_DELETE_CONFIRMATION, Boolean::class.java)
    }

    override suspend fun setHideDeleteConfirmationPreference(preference: Boolean): Result<Unit> {
        // Turns a successful write into Unit so callers see only success or failure; a failed
        // write passes through unchanged.
        return keyValueStore.put(SAVED_SEARCH_DELETE_CONFIRMATION, preference)
            .map { unit() }
    }

    companion object {
        private const val SAVED_SEARCH_DELETE_CONFIRMATION = "savedSearchDeleteConfirmation"
    }
}
