package com.cytezo.utility.feedback

/**
 * Suspending, so implementations can await state before showing any UI.
 */
interface FeedbackTrigger {

    /**
     * Opens the feedback reporting UI.
     */
    suspend fun showReportFeedback()
}
