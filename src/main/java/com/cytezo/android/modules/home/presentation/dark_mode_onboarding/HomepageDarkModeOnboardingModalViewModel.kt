/*
 * Drives the dark mode onboarding modal. It keeps no screen state (Unit) and only emits commands.
 * On resume it records a view and marks the onboarding as seen. On a CTA click it records the
 * click and emits a command to open Appearance.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding

import com.cytezo.android.modules.home.domain.search.HomepageDarkModeOnboardingPersistentDataUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

internal class HomepageDarkModeOnboardingModalViewModel(
    dispatchers: CoroutineDispatchers,
    private val tracker: HomepageDarkModeOnboardingModalTracker,
    private val homepageDarkModeOnboardingPersistentDataUseCase: HomepageDarkModeOnboardingPersistentDataUseCase,
) : BaseViewModel<Unit, HomepageDarkModeOnboardingModalCommand>(
    initialState = Unit,
    dispatchers = dispatchers,
) {

    fun onResume() {
        background {
            tracker.registerView()
        }

        // Marking the onboarding seen on resume records it even if the user never taps the CTA.
        homepageDarkModeOnboardingPersistentDataUseCase.saveDarkModeOnboardingSeen(true)
    }

    fun onCtaClicked() {
        background {
            tracker.navigateToAppearance()
        }

        emitCommand(HomepageDarkModeOnboardingModalCommand.GoToAppearance)
    }
}
