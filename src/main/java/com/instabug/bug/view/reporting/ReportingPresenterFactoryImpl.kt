/*
 * Picks the presenter for a reporting screen by matching the concrete fragment type of the given
 * view. Every presenter it builds gets the same consent manager that was passed to the factory,
 * and views of any other type get null, so callers must handle a missing presenter.
 */
package com.instabug.bug.view.reporting

import com.instabug.bug.userConsent.UserConsentsManager
import com.instabug.bug.view.reporting.askquestion.AskQuestionFragment
import com.instabug.bug.view.reporting.askquestion.AskQuestionPresenter
import com.instabug.bug.view.reporting.bugreporting.BugReportingFragment
import com.instabug.bug.view.reporting.bugreporting.BugReportingPresenter
import com.instabug.bug.view.reporting.feedback.FeedbackFragment
import com.instabug.bug.view.reporting.feedback.FeedbackPresenter
import com.instabug.bug.view.reporting.frustratingexperience.FrustratingExperienceFragment
import com.instabug.bug.view.reporting.frustratingexperience.FrustratingExperiencePresenter

class ReportingPresenterFactoryImpl(private val manager:UserConsentsManager) : ReportingPresenterFactory {
    /**
     * The branches are checked top to bottom with `is`, so a view that is a subclass of one of
     * these fragments gets the first branch it matches.
     */
    override fun create(view: IBaseReportingView.View): BaseReportingPresenter? {
        return when(view){
            is AskQuestionFragment -> {
                AskQuestionPresenter(view, manager)
            }
            is BugReportingFragment -> {
                BugReportingPresenter(view , userConsentsManager = manager)
            }
            is FeedbackFragment -> {
                FeedbackPresenter(view, manager)
            }
            is FrustratingExperienceFragment -> {
                FrustratingExperiencePresenter(view,manager)
            }
            else -> null
        }
    }
}
