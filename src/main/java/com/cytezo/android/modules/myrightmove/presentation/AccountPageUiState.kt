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

/**
 * Menu entries are built once as file-private values; each pairs an icon and label with the action
 * a tap sends.
 */
private val changePasswordItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_tenure,
        stringId = R.string.change_password,
        showArrow = false,
        action = AccountPageMenuAction.ChangePassword,
    )

private val savedSearchesItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_star,
        stringId = R.string.account_page_saved_searches,
        showArrow = false,
        action = AccountPageMenuAction.SavedSearches,
    )

/**
 * One of only two items with showArrow set to true; becomeTesterItem is the other.
 */
private val marketingEmailsItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_megaphone,
        showArrow = true,
        stringId = R.string.account_page_marketing_emails,
        action = AccountPageMenuAction.MarketingEmails,
    )

/**
 * The icon comes from the shared UI module's resources rather than the app's R, as with several
 * items below.
 */
private val FAQsItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.ic_question_mark,
        stringId = R.string.account_page_faqs,
        showArrow = false,
        action = AccountPageMenuAction.FAQs,
    )

/**
 * Named arguments let action come before showArrow here without changing their meaning.
 */
private val becomeTesterItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_inspect,
        stringId = R.string.account_page_become_a_tester,
        action = AccountPageMenuAction.BecomeTester,
        showArrow = true,
    )

/**
 * Carries the New badge; myPlacesItem is the only other item that has one.
 */
private val labsItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_flask_regular,
        stringId = R.string.account_page_labs,
        showArrow = false,
        action = AccountPageMenuAction.Labs,
        badge = AccountPageNavigationItemUi.Badge.New,
    )

private val privacyPolicyItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.papersregular,
        stringId = R.string.account_page_privacy_policy,
        showArrow = false,
        action = AccountPageMenuAction.PrivacyPolicy,
    )

private val termsOfUseItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.ic_info,
        stringId = R.string.account_page_terms_of_use,
        showArrow = false,
        action = AccountPageMenuAction.TermsOfUse,
    )

private val searchGoalItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_target,
        stringId = R.string.account_page_search_goal,
        showArrow = false,
        action = AccountPageMenuAction.SearchGoal,
    )

private val deleteAccountItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_bin,
        stringId = R.string.delete_account,
        showArrow = false,
        action = AccountPageMenuAction.DeleteAccount,
    )

/**
 * Both the icon and the label come from the account module's resources, unlike the other items.
 */
private val twoStepVerification =
    AccountPageNavigationItemUi(
        icon = com.cytezo.account.R.drawable.phonesecurityregular,
        stringId = com.cytezo.account.R.string.two_step_verification,
        showArrow = false,
        action = AccountPageMenuAction.TwoStepVerification,
    )

private val personalDetailsItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_user_circle,
        stringId = R.string.account_page_personal_details,
        showArrow = false,
        action = AccountPageMenuAction.PersonalDetails,
    )

private val propertyAlertsItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_bell,
        stringId = R.string.account_page_property_alerts,
        showArrow = false,
        action = AccountPageMenuAction.PropertyAlerts,
    )

/**
 * The icon comes from the account module, while the label stays in the app's own strings.
 */
private val changeEmailItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.account.R.drawable.ic_closed_email,
        stringId = R.string.account_page_change_email,
        showArrow = false,
        action = AccountPageMenuAction.ChangeEmail,
    )

private val privacySettingsItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.ic_lock_new,
        stringId = R.string.account_page_privacy_settings,
        showArrow = false,
        action = AccountPageMenuAction.PrivacySettings,
    )

private val appearanceItem =
    AccountPageNavigationItemUi(
        icon = R.drawable.ic_darkmode,
        stringId = R.string.account_page_appearance,
        showArrow = false,
        action = AccountPageMenuAction.Appearance,
    )

/**
 * The badge is passed as null explicitly here; the other unbadged items leave the argument out.
 */
private val trackedPropertiesItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.ic_house_tick,
        stringId = R.string.account_page_tracked_properties,
        showArrow = false,
        action = AccountPageMenuAction.TrackedProperties,
        badge = null,
    )

private val myPlacesItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.ic_my_place,
        stringId = R.string.account_page_my_places,
        showArrow = false,
        action = AccountPageMenuAction.MyPlaces,
        badge = AccountPageNavigationItemUi.Badge.New,
    )

private val sharedHouseholdItem =
    AccountPageNavigationItemUi(
        icon = com.cytezo.ui.R.drawable.ic_user,
        stringId = R.string.account_page_shared_household,
        showArrow = false,
        action = AccountPageMenuAction.SharedHousehold,
    )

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
