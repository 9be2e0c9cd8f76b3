/*
 * Suspending contract that shows a survey by token and returns a Boolean.
 */
package com.cytezo.utility.feedback

interface SurveyTrigger {

    suspend fun showSurvey(token: String): Boolean
}
