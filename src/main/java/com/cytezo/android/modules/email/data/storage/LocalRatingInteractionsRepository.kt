package com.cytezo.android.modules.email.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository

/**
 * Keeps on the device whether the user has saved a property or sent a lead.
 */
class LocalRatingInteractionsRepository(private val store: KeyValueStore) : RatingInteractionsRepository {

    override suspend fun setInteractedWithSaveOrLeads() {
        store.put(INTERACTED_WITH_SAVE_OR_LEADS_KEY, true)
    }

    companion object {
        const val INTERACTED_WITH_SAVE_OR_LEADS_KEY = "interactedWithSaveOrLeads"
    }
}
