package com.cytezo.android.modules.myrightmove.presentation

import com.cytezo.account.user.domain.User
import com.cytezo.android.R

/**
 * What the account page shows besides the user: the features switched on for this install.
 */
data class AccountPageConfig(
    val showPrivacySettings: Boolean,
    val labsEnabled: Boolean,
    val showTrackProperties: Boolean,
    val showMyPlaces: Boolean,
    val showSharedHousehold: Boolean,
    val twoStepVerificationAvailable: Boolean,
    val customerMessage: String,
)

class AccountPageMapperUi {

    fun mapNotSignedIn(config: AccountPageConfig) = AccountPageUiState.NotSignedIn(
        showPrivacySettings = config.showPrivacySettings,
        labsEnabled = config.labsEnabled,
    )

    /**
     * A user who may not change their details here sees the customer message in place of the
     * settings, when there is one.
     */
    fun mapSignedIn(
        user: User,
        config: AccountPageConfig,
        hasSearchGoal: Boolean?,
        dialog: AccountPageDialogStateUi,
        isLoaderVisible: Boolean,
    ) = AccountPageUiState.SignedIn(
        dialog = dialog,
        isLoaderVisible = isLoaderVisible,
        name = user.firstName.orEmpty(),
        email = user.email,
        searchGoalWidget = mapSearchGoalWidget(hasSearchGoal),
        shouldShowCustomerMessage = !user.canUpdateUserDetails && config.customerMessage.isNotBlank(),
        customerMessage = config.customerMessage,
        canUpdate = user.canUpdateUserDetails,
        showPrivacySettings = config.showPrivacySettings,
        showTrackProperties = config.showTrackProperties,
        showMyPlaces = config.showMyPlaces,
        showSharedHousehold = config.showSharedHousehold,
        labsEnabled = config.labsEnabled,
        twoStepVerificationEnrolled = user.mfaMethod != null,
        twoStepVerificationAvailable = config.twoStepVerificationAvailable,
    )

    /**
     * No widget while it is unknown whether the user has a search goal.
     */
    fun mapSearchGoalWidget(hasSearchGoal: Boolean?): AccountPageItemUi.SearchGoalWidget? = when (hasSearchGoal) {
        null -> null
        false -> AccountPageItemUi.SearchGoalWidget(
            titleRes = R.string.account_page_search_goal_widget_title,
            textRes = R.string.account_page_search_goal_widget_text,
            buttonTitleRes = R.string.account_page_search_goal_widget_button_title,
        )
        true -> AccountPageItemUi.SearchGoalWidget(
            titleRes = R.string.account_page_search_goal_widget_update_title,
            textRes = R.string.account_page_search_goal_widget_update_text,
            buttonTitleRes = R.string.account_page_search_goal_widget_update_button_title,
        )
    }

    /**
     * The name tracking reports for a menu entry: its action in lower-case words
     * (ChangeEmail to "change email").
     */
    fun trackingName(action: AccountPageMenuAction): String =
        action.toString().replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase()
}
