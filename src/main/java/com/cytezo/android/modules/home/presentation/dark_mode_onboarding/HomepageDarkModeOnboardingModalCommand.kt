/*
 * Commands the dark mode onboarding modal sends; GoToAppearance is the only one.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding

sealed interface HomepageDarkModeOnboardingModalCommand {
    data object GoToAppearance : HomepageDarkModeOnboardingModalCommand
}
