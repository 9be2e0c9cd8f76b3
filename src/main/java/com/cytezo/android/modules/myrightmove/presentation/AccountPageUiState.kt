/*
 * Builds the ordered list of blocks the account page shows, choosing it by sign-in state and
 * feature flags. Private navigation item constants each pair an icon, a label, an external flag,
 * an action and an optional badge. Both states share these constants and pick them into titled
 * MenuBlock groups. NotSignedIn and SignedIn each compute their items once, when constructed, from
 * their constructor flags, so showing something different needs a new state object, for example
 * through copy. Uninitialised has no items, and signedInState gives callers typed access to the
 * signed-in fields without a cast.
 */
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
 * Shown in the signed-in settings block only when canUpdate is true and no customer message
 * replaces that block.
 */
private val changePasswordItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_tenure,
        textRes = R.string.change_password,
        isExternal = false,
        action = AccountPageMenuAction.ChangePassword,
    )

/**
 * Always present in the signed-in profile block and never shown when signed out.
 */
private val savedSearchesItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_star,
        textRes = R.string.account_page_saved_searches,
        isExternal = false,
        action = AccountPageMenuAction.SavedSearches,
    )

/**
 * One of only two external items (isExternal set to true); becomeTesterItem is the other.
 */
private val marketingEmailsItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_megaphone,
        isExternal = true,
        textRes = R.string.account_page_marketing_emails,
        action = AccountPageMenuAction.MarketingEmails,
    )

/**
 * Listed in the support block of both the signed-in and signed-out pages, after labsItem when labs
 * is enabled.
 */
private val FAQsItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.ic_question_mark,
        textRes = R.string.account_page_faqs,
        isExternal = false,
        action = AccountPageMenuAction.FAQs,
    )

/**
 * Named arguments let action come before isExternal here without changing their meaning.
 */
private val becomeTesterItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_inspect,
        textRes = R.string.account_page_become_a_tester,
        action = AccountPageMenuAction.BecomeTester,
        isExternal = true,
    )

/**
 * Carries the New badge and appears only when labsEnabled is true, first in the support block of
 * either state.
 */
private val labsItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_flask_regular,
        textRes = R.string.account_page_labs,
        isExternal = false,
        action = AccountPageMenuAction.Labs,
        badge = AccountPageNavigationItemUi.Badge.New,
    )

/**
 * Listed second in the legal block of both states, after termsOfUseItem; the legal block has no
 * conditions.
 */
private val privacyPolicyItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.papersregular,
        textRes = R.string.account_page_privacy_policy,
        isExternal = false,
        action = AccountPageMenuAction.PrivacyPolicy,
    )

/**
 * Always first in the legal block, whichever state is shown.
 */
private val termsOfUseItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.ic_info,
        textRes = R.string.account_page_terms_of_use,
        isExternal = false,
        action = AccountPageMenuAction.TermsOfUse,
    )

/**
 * Always in the signed-in profile block, separate from the optional SearchGoalWidget that may sit
 * above the menus.
 */
private val searchGoalItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_target,
        textRes = R.string.account_page_search_goal,
        isExternal = false,
        action = AccountPageMenuAction.SearchGoal,
    )

/**
 * Listed in the signed-in settings block regardless of canUpdate, but hidden with every other
 * settings entry when a customer message is shown.
 */
private val deleteAccountItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_bin,
        textRes = R.string.delete_account,
        isExternal = false,
        action = AccountPageMenuAction.DeleteAccount,
    )

/**
 * Declared without a badge; SignedIn only ever uses a copy carrying Active or NotActive, so this
 * template is never listed as it stands.
 */
private val twoStepVerification =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.account.R.drawable.phonesecurityregular,
        textRes = com.cytezo.account.R.string.two_step_verification,
        isExternal = false,
        action = AccountPageMenuAction.TwoStepVerification,
    )

/**
 * Only for signed-in users with canUpdate true, and it heads the profile block when present.
 */
private val personalDetailsItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_user_circle,
        textRes = R.string.account_page_personal_details,
        isExternal = false,
        action = AccountPageMenuAction.PersonalDetails,
    )

/**
 * Paired with marketingEmailsItem in the contact preferences block, which is shown unconditionally
 * when signed in.
 */
private val propertyAlertsItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_bell,
        textRes = R.string.account_page_property_alerts,
        isExternal = false,
        action = AccountPageMenuAction.PropertyAlerts,
    )

/**
 * Gated by canUpdate together with changePasswordItem and listed before it.
 */
private val changeEmailItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.account.R.drawable.ic_closed_email,
        textRes = R.string.account_page_change_email,
        isExternal = false,
        action = AccountPageMenuAction.ChangeEmail,
    )

/**
 * Included in the app settings block of either state only when showPrivacySettings is true.
 */
private val privacySettingsItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.ic_lock_new,
        textRes = R.string.account_page_privacy_settings,
        isExternal = false,
        action = AccountPageMenuAction.PrivacySettings,
    )

/**
 * Always in the app settings block, so that block is never empty.
 */
private val appearanceItem =
    AccountPageNavigationItemUi(
        iconRes = R.drawable.ic_darkmode,
        textRes = R.string.account_page_appearance,
        isExternal = false,
        action = AccountPageMenuAction.Appearance,
    )

/**
 * The badge is passed explicitly as null, so unlike myPlacesItem this entry has none; it is shown
 * only when showTrackProperties is true.
 */
private val trackedPropertiesItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.ic_house_tick,
        textRes = R.string.account_page_tracked_properties,
        isExternal = false,
        action = AccountPageMenuAction.TrackedProperties,
        badge = null,
    )

/**
 * Carries the New badge and is gated by showMyPlaces.
 */
private val myPlacesItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.ic_my_place,
        textRes = R.string.account_page_my_places,
        isExternal = false,
        action = AccountPageMenuAction.MyPlaces,
        badge = AccountPageNavigationItemUi.Badge.New,
    )

/**
 * Last in the profile block when showSharedHousehold is true.
 */
private val sharedHouseholdItem =
    AccountPageNavigationItemUi(
        iconRes = com.cytezo.ui.R.drawable.ic_user,
        textRes = R.string.account_page_shared_household,
        isExternal = false,
        action = AccountPageMenuAction.SharedHousehold,
    )

/**
 * Each state exposes items in top-to-bottom page order. The item lists are vals set in
 * initializers, not constructor parameters, so data-class equality, hashCode and copy compare and
 * carry only the flags and fields that produce them.
 */
sealed interface AccountPageUiState {

    val items: List<AccountPageItemUi>

    // Returns this when the state is SignedIn and null for NotSignedIn or Uninitialised, letting
    // callers read signed-in fields with a safe call.
    val signedInState: SignedIn?
        get() = this as? SignedIn

    // The signed-out page is a sign-in prompt, then the app settings, support and legal menus,
    // then the version label.
    data class NotSignedIn(
        val showPrivacySettings: Boolean,
        val labsEnabled: Boolean
    ) : AccountPageUiState {

        /**
         * Example: showPrivacySettings false and labsEnabled true gives app settings [appearance]
         * and support [labs, FAQs, becomeTester]. getAppVersion must return non-null when the
         * state is built, or construction throws a NullPointerException.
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

    // name and email default to empty strings, and searchGoalWidget defaults to null, which leaves
    // the widget out of items.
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
         * The welcome block comes first, then the widget if present, then six menu blocks, SignOut
         * and the version label. Example: canUpdate false with every show flag false gives a
         * profile block of [searchGoal, savedSearches].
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
                            // The badge reflects enrolment: Active when enrolled and NotActive
                            // otherwise. Example: no customer message, canUpdate false, available
                            // true and enrolled false gives settings [deleteAccount, twoStep with
                            // NotActive]. When shouldShowCustomerMessage is true, the settings
                            // list is only the message item, and none of these entries appear.
                            twoStepVerification.copy(
                                badge = if (twoStepVerificationEnrolled) {
                                    Badge.Active
                                } else {
                                    Badge.NotActive
                                }
                            )
                        } else {
                            // Returning null lets listOfNotNull drop the entry, so no empty row is
                            // left when two-step verification is unavailable.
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

    // The state before any sign-in status is known; its empty items list gives the page no blocks.
    data object Uninitialised : AccountPageUiState {
        override val items: List<AccountPageItemUi> = emptyList()
    }
}
