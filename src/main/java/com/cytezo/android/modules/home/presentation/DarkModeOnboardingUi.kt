/*
 * Holds the list of onboarding items the dark mode onboarding modal displays.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.ui.modal.onboarding.OnboardingItemUi

data class DarkModeOnboardingUi(
    val items: List<OnboardingItemUi>,
)
