/*
 * Contract for gating the saved hub survey on hub visits and earlier display, and for showing it.
 */
package com.cytezo.android.modules.saved.hub.domain

interface SavedHubSurveyUseCase {

    fun hasSeenHub(): Boolean

    fun hasSeenSurvey(): Boolean

    fun triggerSurvey()
}
