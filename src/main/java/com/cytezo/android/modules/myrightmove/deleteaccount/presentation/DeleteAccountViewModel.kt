/*
 * Maps delete-account screen actions to view commands and keeps no screen state beyond Unit; each
 * action also hands its matching tracker call to background, and any outgoing URL passes through
 * decorateUrl first.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.presentation

import com.cytezo.android.modules.myrightmove.deleteaccount.domain.DeleteAccountTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class DeleteAccountViewModel(
    private val tracker: DeleteAccountTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<Unit, DeleteAccountViewCommand>(Unit, dispatchers) {

    fun onBackPressed() {
        background { tracker.navigateBack() }
        emitCommand(DeleteAccountViewCommand.Finish)
    }

    fun onPrivacyPolicyClicked() {
        background { tracker.navigateToPrivacyPolicy() }
        // The privacy policy uses the custom-tab command, unlike the delete page's plain OpenUrl
        // command.
        emitCommand(DeleteAccountViewCommand.OpenUrlInCustomTab(tracker.decorateUrl(PRIVACY_POLICY_URL)))
    }

    fun onNavigateToDeleteAccount() {
        background { tracker.navigateToDeleteAccount() }
        // Both commands go out in one call, with OpenUrl listed before Finish, so the delete page
        // is requested ahead of closing.
        emitCommand(
            DeleteAccountViewCommand.OpenUrl(tracker.decorateUrl(DELETE_ACCOUNT_URL)),
            DeleteAccountViewCommand.Finish
        )
    }
}

private const val PRIVACY_POLICY_URL = "https://www.homes.example/this-site/privacy-policy.html"
private const val DELETE_ACCOUNT_URL = "https://www.homes.example/user/cancelUser.html"
