package com.cytezo.android.modules.saved.hub.data

import com.instabug.survey.Surveys

/**
 * Thin wrapper around the Instabug Surveys SDK.
 */
class InstabugWrapper {
    /**
     * Passes the token straight to the SDK and returns its Boolean unchanged.
     */
    fun showSurvey(token: String): Boolean = Surveys.showSurvey(token)
}
