/*
 * Defines the closed set of actions an account page menu entry can trigger; each is a
 * parameterless singleton, so an action names a destination and carries no data of its own.
 */
package com.cytezo.android.modules.myrightmove.presentation

/**
 * Because the interface is sealed, a when over these actions can be exhaustive, and adding an
 * object makes every such exhaustive when fail to compile until it handles the new case.
 */
sealed interface AccountPageMenuAction {
    /**
     * As data objects, these print their own name from toString and compare equal by type.
     */
    data object ChangeEmail : AccountPageMenuAction
    data object ChangePassword : AccountPageMenuAction
    data object PersonalDetails : AccountPageMenuAction
    data object Appearance : AccountPageMenuAction
    data object TwoStepVerification : AccountPageMenuAction
    data object SharedHousehold : AccountPageMenuAction
    data object PrivacySettings : AccountPageMenuAction
    data object DeleteAccount : AccountPageMenuAction
    data object Labs : AccountPageMenuAction
    data object BecomeTester : AccountPageMenuAction
    data object MarketingEmails : AccountPageMenuAction
    data object PropertyAlerts : AccountPageMenuAction
    data object MyPlaces : AccountPageMenuAction
    data object SearchGoal : AccountPageMenuAction
    data object SavedSearches : AccountPageMenuAction
    data object TrackedProperties : AccountPageMenuAction
    data object FAQs : AccountPageMenuAction
    data object TermsOfUse : AccountPageMenuAction
    data object PrivacyPolicy : AccountPageMenuAction
}
