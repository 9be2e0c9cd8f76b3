package com.cytezo.ui.modal.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * UI model that represents the data for the onboarding modal item with icon and message.
 *
 * @property text resource id of the text message displayed with onboarding modal item.
 * @property icon drawable resource id of the icon displayed with onboarding modal item.
 */
data class OnboardingItemUi(
    @StringRes val text: Int,
    @DrawableRes val icon: Int? = null,
)
