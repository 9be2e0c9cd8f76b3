/*
 * Declares one action, showing report feedback; implementations choose how it appears.
 */
package com.cytezo.account.faq.domain

internal interface FeedbackUseCase {
    fun showReportFeedback()
}
