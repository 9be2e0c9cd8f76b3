/*
 * Removes survey-tracking keys from two preference stores: collaboration survey values from the
 * general store and activity centre survey values from the other. The stores are edited one after
 * another, each in its own try. A failure in the first store is logged and the second still runs.
 */
package com.cytezo.utility.android.cleanup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.logging.ErrorTracker

class SurveyDataStoreCleaner(
  private val generalPreferences: RmDataStore,
  private val activityCentrePreferences: RmDataStore,
) {

  suspend fun clear() {
    remove(generalPreferences, GENERAL_PREFERENCES_SURVEY_KEYS)
    remove(activityCentrePreferences, ACTIVITY_CENTRE_PREFERENCES_SURVEY_KEYS)
  }

  private suspend fun remove(
    preferences: RmDataStore,
    keys: List<Preferences.Key<*>>,
  ) {

    try {
      // All keys for one store are removed inside a single edit block.
      preferences.edit { mutablePreferences ->
        keys.forEach { key ->
          mutablePreferences.remove(key)
        }
      }
    } catch (exception: Exception) {
      ErrorTracker.log(this, exception)
    }
  }
}

/**
 * Names must match the keys used where these values are written, otherwise those entries stay
 * behind.
 */
internal val GENERAL_PREFERENCES_SURVEY_KEYS = listOf(
  booleanPreferencesKey("collaboration_survey_seen"),
  intPreferencesKey("collaboration_list_seen_count"),
)

internal val ACTIVITY_CENTRE_PREFERENCES_SURVEY_KEYS = listOf(
  intPreferencesKey("activity_centre_survey_times_to_see"),
  longPreferencesKey("activity_centre_survey_next_eligible_at"),
)
