package com.cytezo.android.modules.myrightmove.presentation

import com.cytezo.android.R
import com.cytezo.android.application.InstallationInfo
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi.AppVersionLabel
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi.MenuBlock
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi.SearchGoalWidget
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi.SignInBlock
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi.SignOut
import com.cytezo.android.modules.myrightmove.presentation.AccountPageItemUi.WelcomeBlock
import com.cytezo.android.modules.myrightmove.presentation.AccountPageNavigationItemUi.Badge

sealed interface AccountPageUiState {

    val items: List<AccountPageItemUi>

    /**
     * Null for NotSignedIn and Uninitialised, so callers can read SignedIn fields without casting.
     */
    val signedInState: SignedIn?
        get() = this as? SignedIn

    /**
     * Shares the app settings, support and legal blocks with SignedIn, placed after a sign-in
     * block.
     */
    data class NotSignedIn(
        val showPrivacySettings: Boolean,
        val labsEnabled: Boolean
    ) : AccountPageUiState {

        /**
         * Built once per instance in the initializer, so copy() rebuilds the list. getAppVersion()
         * must return non-null here, or constructing this state throws.
         */
        override val items: List<AccountPageItemUi> = listOfNotNull(
            SignInBlock,
            MenuBlock(
                titleId = R.string.account_page_app_settings,
                items = listOfNotNull(if (showPrivacySettings) privacySettingsItem else null, appearanceItem)
            ),
            MenuBlock(
                titleId = R.string.account_page_support,
                items = listOfNotNull(if (labsEnabled) labsItem else null, FAQsItem, becomeTesterItem)
            ),
            MenuBlock(
                titleId = R.string.account_page_legal,
                items = listOf(termsOfUseItem, privacyPolicyItem)
            ),
            AppVersionLabel(
                textId = R.string.account_page_app_version,
                appVersion = InstallationInfo.getAppVersion()!!
            )
        )
    }

    /**
     * name and email default to empty strings and are passed to WelcomeBlock as they are.
     */
    data class SignedIn(
        val dialog: AccountPageDialogStateUi,
        val isLoaderVisible: Boolean,
        val name: String = "",
        val email: String = "",
        val searchGoalWidget: SearchGoalWidget? = null,
        val shouldShowCustomerMessage: Boolean,
        val customerMessage: String,
        val canUpdate: Boolean,
        val showPrivacySettings: Boolean,
        val showTrackProperties: Boolean,
        val showMyPlaces: Boolean,
        val showSharedHousehold: Boolean,
        val labsEnabled: Boolean,
        val twoStepVerificationEnrolled: Boolean,
        val twoStepVerificationAvailable: Boolean,
    ) : AccountPageUiState {

        /**
         * Order is fixed: welcome, the search goal widget when present, the six menu blocks, sign
         * out, then the app version. The flags only remove single entries, never a whole block.
         * Like NotSignedIn, the list is computed once at construction, and getAppVersion() must
         * not be null.
         */
        override val items: List<AccountPageItemUi> = listOf(
            WelcomeBlock(email = email, name = name)
        ).plus(
            listOfNotNull(searchGoalWidget)
        ).plus(
            listOfNotNull(
                MenuBlock(
                    titleId = R.string.account_page_profile,
                    items = listOfNotNull(
                        if (canUpdate) personalDetailsItem else null,
                        searchGoalItem,
                        savedSearchesItem,
                        if (showTrackProperties) trackedPropertiesItem else null,
                        if (showMyPlaces) myPlacesItem else null,
                        if (showSharedHousehold) sharedHouseholdItem else null
                    )
                ),
                MenuBlock(
                    titleId = R.string.contact_preferences,
                    items = listOf(propertyAlertsItem, marketingEmailsItem)
                ),
                MenuBlock(
                    titleId = R.string.account_page_settings,
                    items = if (shouldShowCustomerMessage) listOf(
                        AccountPageMessageItemUi(customerMessage)
                    ) else listOfNotNull(
                        if (canUpdate) changeEmailItem else null,
                        if (canUpdate) changePasswordItem else null,
                        deleteAccountItem,
                        if (twoStepVerificationAvailable) {
                            // Shown only when two-step verification is available. The badge
                            // reflects enrollment: Active when enrolled, NotActive otherwise. This
                            // entry, like the rest of the settings list, is replaced entirely when
                            // a customer message is shown.
                            twoStepVerification.copy(
                                badge = if (twoStepVerificationEnrolled) {
                                    Badge.Active
                                } else {
                                    Badge.NotActive
                                }
                            )
                        } else {
                            null
                        }
                    )
                ),
                MenuBlock(
                    titleId = R.string.account_page_app_settings,
                    items = listOfNotNull(
                        if (showPrivacySettings) privacySettingsItem else null,
                        appearanceItem
                    )
                ),
                MenuBlock(
                    titleId = R.string.account_page_support,
                    items = listOfNotNull(
                        if (labsEnabled) labsItem else null,
                        FAQsItem,
                        becomeTesterItem
                    )
                ),
                MenuBlock(
                    titleId = R.string.account_page_legal,
                    items = listOf(termsOfUseItem, privacyPolicyItem)
                ),
                SignOut,
                AppVersionLabel(
                    textId = R.string.account_page_app_version,
                    appVersion = InstallationInfo.getAppVersion()!!
                )
            )
        )

    }

    /**
     * Holds no items, so the page lists nothing in this state.
     */
    data object Uninitialised : AccountPageUiState {
        override val items: List<AccountPageItemUi> = emptyList()
    }
}
