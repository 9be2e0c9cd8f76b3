package com.cytezo.android.modules.user.presentation.onboarding

import com.cytezo.android.modules.onboarding.domain.OnBoardingSeenUseCase
import com.cytezo.android.modules.user.domain.WelcomeScreenTracker
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * The first-run welcome: it offers signing in or registering, both of which go on to capture the
 * user's profile. Leaving it any way marks the onboarding as seen, so it is not shown again.
 */
class WelcomeScreenViewModel(
    private val tracker: WelcomeScreenTracker,
    private val onBoardingSeen: OnBoardingSeenUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<Unit, WelcomeScreenViewCommand>(Unit, dispatchers) {

    fun onResume() {
        tracker.registerView()
    }

    fun onBackPressed() {
        tracker.closeClicked()
        onBoardingSeen.acknowledgeOnBoardingSeen()
        emitCommand(WelcomeScreenViewCommand.Finish)
    }

    fun onSignInClicked() {
        tracker.signInClicked()
        onBoardingSeen.acknowledgeOnBoardingSeen()
        emitCommand(
            WelcomeScreenViewCommand.NavigateTo(SignInActivity.route(profileCaptureRequired = true, isProfileCaptureFlow = true)),
            WelcomeScreenViewCommand.Finish,
        )
    }

    fun onCreateAccountClicked() {
        tracker.createAccountClicked()
        onBoardingSeen.acknowledgeOnBoardingSeen()
        emitCommand(
            WelcomeScreenViewCommand.NavigateTo(CreateAccountActivity.route(isProfileCaptureFlow = true)),
            WelcomeScreenViewCommand.Finish,
        )
    }
}
