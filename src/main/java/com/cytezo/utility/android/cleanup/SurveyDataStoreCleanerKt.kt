@file:JvmName("SurveyDataStoreCleanerKt")

package com.cytezo.utility.android.cleanup

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey

/**
 * Names must match the keys the surveys write, or those values stay behind.
 */
internal val GENERAL_PREFERENCES_SURVEY_KEYS = listOf(
  booleanKey("collaboration_survey_seen"),
  intKey("collaboration_list_seen_count"),
)

/**
 * These survey keys live in the activity centre store, not the general one.
 */
internal val ACTIVITY_CENTRE_PREFERENCES_SURVEY_KEYS = listOf(
  intKey("activity_centre_survey_times_to_see"),
  longKey("activity_centre_survey_next_eligible_at"),
)
