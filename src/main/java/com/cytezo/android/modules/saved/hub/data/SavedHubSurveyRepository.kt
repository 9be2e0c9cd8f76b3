/*
 * Tracks in SharedPreferences how often the saved hub was seen and whether its survey was shown,
 * and shows the survey using a token from remote config. hasSeenHub both reads and advances the
 * counter, so each call counts as one visit. triggerSurvey sets the shown flag only after a token
 * exists and the survey call is made.
 */
package com.cytezo.android.modules.saved.hub.data

import android.content.SharedPreferences
import com.cytezo.android.modules.saved.hub.domain.SavedHubSurveyUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase

private const val KEY_LISTS_SEEN_COUNT = "savedPropertiesPhaseCListsSeen"
private const val KEY_SURVEY_SHOWN = "savedPropertiesPhaseCSurveyShown"
private const val SHOWN_COUNT_FOR_SURVEY = 3

class SavedHubSurveyRepository(
    private val sharedPrefs: SharedPreferences,
    private val instabugWrapper: InstabugWrapper,
    private val remoteConfig: RemoteConfigUseCase
) : SavedHubSurveyUseCase {

    override fun hasSeenHub(): Boolean {
        val shownCount = sharedPrefs.getInt(KEY_LISTS_SEEN_COUNT, 0)
        // The counter stops at the threshold. From 0, the first three calls store 1, 2 and 3 and
        // return false; the fourth reads 3, returns true and writes nothing.
        if (shownCount < SHOWN_COUNT_FOR_SURVEY) sharedPrefs.edit().putInt(KEY_LISTS_SEEN_COUNT, shownCount + 1).apply()
        return shownCount >= SHOWN_COUNT_FOR_SURVEY
    }

    override fun hasSeenSurvey(): Boolean {
        return sharedPrefs.getBoolean(KEY_SURVEY_SHOWN, false)
    }

    override fun triggerSurvey() {
        // With no survey token in remote config, nothing is shown and the flag stays false, so
        // hasSeenSurvey keeps returning false.
        remoteConfig.getConfig(RemoteConfig.SavedHubSurvey::class.java).surveyToken?.let { token ->
            instabugWrapper.showSurvey(token)
            sharedPrefs.edit().putBoolean(KEY_SURVEY_SHOWN, true).apply()
        }
    }
}
