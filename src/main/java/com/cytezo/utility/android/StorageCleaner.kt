/*
 * Removes a fixed set of SharedPreferences keys in one batch. clearRedundantStorage chains private
 * Editor extensions, and each extension removes one or two keys and returns the same editor.
 */
package com.cytezo.utility.android

import android.content.SharedPreferences

class StorageCleaner(private val sharedPrefs: SharedPreferences) {

    fun clearRedundantStorage() {
        // A single editor collects every removal, so nothing changes until apply runs. Keys that
        // are already absent are ignored.
        val editor = sharedPrefs.edit()
        editor
            .clearMediaGallerySurvey()
            .clearSessionId()
            .clearLastSearchedLocation()
            .clearSavedPropertiesPhaseCSurvey()
            .clearSavedPropertiesTooltip()
            .clearLvaSurvey()
            .clearOnlineViewingPreference()
            .clearMapSurvey()
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        // It does not report whether the write failed.
        editor.apply()
    }

    private fun SharedPreferences.Editor.clearMediaGallerySurvey() =
        remove("MediaGallerySurveyInteraction")
            .remove("MediaGalleryFeatureInteraction")

    private fun SharedPreferences.Editor.clearSessionId() =
        remove("sessionId")

    private fun SharedPreferences.Editor.clearLastSearchedLocation() =
        remove("lastLocation")

    private fun SharedPreferences.Editor.clearSavedPropertiesPhaseCSurvey() =
        remove("savedPropertiesPhaseCListsSeen")
            .remove("savedPropertiesPhaseCSurveyShown")

    private fun SharedPreferences.Editor.clearSavedPropertiesTooltip() =
        remove("shouldShowSavedPropertiesFiltersTooltip")

    private fun SharedPreferences.Editor.clearLvaSurvey() =
        remove("LVAExitSurveyShown")

    private fun SharedPreferences.Editor.clearOnlineViewingPreference() =
        remove("preferenceOnlineViewing")

    private fun SharedPreferences.Editor.clearMapSurvey() =
        remove("MapSurveyShown")
}
