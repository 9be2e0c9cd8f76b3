@file:JvmName("SurveyDataStoreCleanerKt")

package com.cytezo.utility.android.cleanup

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Names must match the keys the surveys write, or those values stay behind.
 */
internal val GENERAL_PREFERENCES_SURVEY_KEYS = listOf(
  booleanPreferencesKey("collaboration_survey_seen"),
  intPreferencesKey("collaboration_list_seen_count"),
)

/**
 * These survey keys live in the activity centre store, not the general one.
 */
internal val ACTIVITY_CENTRE_PREFERENCES_SURVEY_KEYS = listOf(
  intPreferencesKey("activity_centre_survey_times_to_see"),
  longPreferencesKey("activity_centre_survey_next_eligible_at"),
)
