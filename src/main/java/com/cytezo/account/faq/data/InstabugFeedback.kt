/*
 * Implements FeedbackUseCase by opening Instabug's bug reporting screen as a feedback report.
 */
package com.cytezo.account.faq.data

import com.instabug.bug.BugReporting
import com.cytezo.account.faq.domain.FeedbackUseCase

internal class InstabugFeedback : FeedbackUseCase {

    override fun showReportFeedback() {
        BugReporting.show(BugReporting.ReportType.FEEDBACK)
    }
}
