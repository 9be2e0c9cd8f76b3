/*
 * The two populated flags decide both which benefit rows appear and where the start button leads.
 * Each button press is tracked before its commands are emitted.
 */
package com.cytezo.android.modules.user.presentation.benefits

import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity
import com.cytezo.android.modules.user.domain.BenefitsTracker
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Starts the profile capture after sign-in or registration: the search goal first when it is
 * missing (its screen then asks for the communication preferences), else the communication
 * preferences alone.
 */
class BenefitsViewModel(
    firstName: String,
    private val searchGoalsPopulated: Boolean,
    private val commPreferencesPopulated: Boolean,
    private val pathToConsent: PathToConsent,
    private val tracker: BenefitsTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<BenefitsState, BenefitsCommand>(
    BenefitsState(
        name = firstName,
        showCommunicationBenefits = !commPreferencesPopulated,
        showSearchGoalsBenefits = !searchGoalsPopulated,
    ),
    dispatchers,
) {

    /**
     * Takes only the values that change per launch; the implementation has to supply the tracker
     * and dispatchers.
     */
    interface Factory {
        fun create(
            firstName: String,
            searchGoalsPopulated: Boolean,
            commPreferencesPopulated: Boolean,
            pathToConsent: PathToConsent,
        ): BenefitsViewModel
    }

    /**
     * Tracked on every resume, so coming back to the screen counts as another view.
     */
    fun onResume() {
        tracker.registerView()
    }

    fun onStartPressed() {
        tracker.startClicked()
        // Example: when the search goal is missing, this opens SearchGoalActivity whatever the
        // preferences are. When the search goal is set, it opens the communications screen, even
        // if the preferences are set too.
        val route = if (!searchGoalsPopulated) {
            SearchGoalActivity.createRoute(
                commPreferencesPopulated = commPreferencesPopulated,
                pathToConsent = pathToConsent,
            )
        } else {
            MarketingCommunicationsActivity.createRoute(pathToConsent = pathToConsent, showStep = false)
        }
        // Emitted in this order: the next screen opens, then this one finishes.
        emitCommand(BenefitsCommand.NavigateTo(route), BenefitsCommand.Finish)
    }

    fun onClosePressed() {
        tracker.closeClicked()
        emitCommand(BenefitsCommand.Finish)
    }
}
