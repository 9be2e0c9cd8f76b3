package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore

private const val SEARCH_GOAL_SAVED = "SEARCH_GOAL_SAVED"

/**
 * Remembers on the device that a search goal was just saved, so the account page can say so once
 * when the user comes back to it.
 */
class SearchGoalsPreferencesRepository(private val store: KeyValueStore) {

    suspend fun setSearchGoalSaved() {
        store.put(SEARCH_GOAL_SAVED, true)
    }

    /**
     * True once after [setSearchGoalSaved]; the mark is removed as it is read.
     */
    suspend fun consumeSearchGoalSaved(): Boolean {
        val saved = store.get(SEARCH_GOAL_SAVED, Boolean::class.javaObjectType).getOrNull() == true
        if (saved) store.remove(SEARCH_GOAL_SAVED)
        return saved
    }
}
