/*
 * Keeps one results-view choice in a key-value store, wrapped in a ResultsViewChoice entity under
 * a single fixed key that reads and writes share.
 */
package com.cytezo.android.modules.propertysearch.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.search.domain.ResultsViewChoice
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository

class ResultsViewPreferenceLocalRepository(
    private val keyStore: KeyValueStore,
) : ResultsViewPreferenceRepository {

    /**
     * Any failure from the store passes through map unchanged; only a successful read is unwrapped
     * to its ResultsViewType.
     */
    override suspend fun getPreference(): Result<ResultsViewType> {
        return keyStore.get(KEY_RESULTS_VIEW_PREFERENCE, ResultsViewChoice::class.java).map { entity ->
            entity.resultsViewType
        }
    }

    override suspend fun savePreference(preference: ResultsViewType) {
        val entity = ResultsViewChoice(preference)
        // Each save replaces the one stored entry.
        keyStore.put(KEY_RESULTS_VIEW_PREFERENCE, entity)
    }

    companion object {
        const val KEY_RESULTS_VIEW_PREFERENCE = "resultsViewPreference"
    }
}
