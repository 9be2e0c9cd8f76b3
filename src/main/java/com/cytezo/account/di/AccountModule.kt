/*
 * Maps FeedbackUseCase to InstabugFeedback, returning a new instance on each call.
 */
package com.cytezo.account.di

import com.cytezo.account.faq.data.InstabugFeedback
import com.cytezo.account.faq.domain.FeedbackUseCase

internal class AccountModule {

    fun feedbackUseCase(): FeedbackUseCase = InstabugFeedback()
}
