package com.cytezo.android.modules.myrightmove.presentation

import androidx.annotation.StringRes

/**
 * The rows of the account page, top to bottom.
 */
sealed interface AccountPageItemUi {

    /**
     * Asks a signed-out user to sign in or register.
     */
    data object SignInBlock : AccountPageItemUi

    data class WelcomeBlock(val email: String, val name: String) : AccountPageItemUi

    /**
     * Invites the user to set their search goal, or to update one they have set.
     */
    data class SearchGoalWidget(
        @StringRes val titleRes: Int,
        @StringRes val textRes: Int,
        @StringRes val buttonTitleRes: Int,
    ) : AccountPageItemUi

    data class MenuBlock(
        @StringRes val titleId: Int,
        val items: List<AccountPageMenuItemUi>,
    ) : AccountPageItemUi

    data object SignOut : AccountPageItemUi

    data class AppVersionLabel(
        @StringRes val textId: Int,
        val appVersion: String,
    ) : AccountPageItemUi
}
