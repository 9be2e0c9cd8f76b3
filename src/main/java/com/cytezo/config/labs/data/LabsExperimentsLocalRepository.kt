/*
 * Stores per-experiment opt-in flags in preferences, keyed by each ExperimentId's id.
 */
package com.cytezo.config.labs.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.cytezo.config.labs.domain.ExperimentId
import com.cytezo.utility.android.RmDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LabsExperimentsLocalRepository(
    private val dataStore: RmDataStore
) {

    /**
     * Every ExperimentId entry appears in the map, as false when no flag is stored. A new map is
     * emitted whenever the store changes.
     */
    fun getExperimentOptInStatus(): Flow<Map<ExperimentId, Boolean>> =
        dataStore.data.map { preferences ->
            ExperimentId.entries.associateWith { experiment ->
                preferences[booleanPreferencesKey(experiment.id)] ?: false
            }
        }

    /**
     * Writes one flag in an edit transaction, and the flow above then emits the updated map.
     */
    suspend fun setExperimentOptInStatus(experimentId: ExperimentId, optedIn: Boolean) {
        dataStore.edit { prefs ->
            prefs[booleanPreferencesKey(experimentId.id)] = optedIn
        }
    }
}
