package com.cytezo.android.modules.map.domain

/**
 * Shows the map survey to a user who has not seen it yet.
 */
interface MapSurveyUseCase {
    fun showSurvey()
}
