/*
 * Keeps a single text value under one fixed key in a key-value store, so each set replaces the
 * previous value.
 */
package com.cytezo.android.modules.whatsnew.data

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository

class WhatsNewLocalRepository(
    private val store: KeyValueStore,
) : WhatsNewRepository {

    override suspend fun setWhatsNewDescription(description: String) {
        store.put(WHATS_NEW_KEY, description)
    }

    /**
     * The result comes straight from the store's get, read as a String.
     */
    override suspend fun getWhatNewDescription(): Result<String> =
        store.get(WHATS_NEW_KEY, String::class.java)

    companion object {
        const val WHATS_NEW_KEY = "WHATS_NEW_KEY"
    }
}
