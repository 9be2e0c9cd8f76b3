package com.cytezo.android.modules.myrightmove.presentation

import com.cytezo.android.R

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
