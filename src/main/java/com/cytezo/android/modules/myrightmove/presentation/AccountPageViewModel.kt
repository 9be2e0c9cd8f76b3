/*
 * Turns the user, remote config and local flags into account page UI state, and turns taps into
 * one-off commands for the screen. A combined flow of the user, the open dialog, the signing-out
 * flag and the search-goal flag rebuilds the whole state through the mapper whenever any of them
 * changes. Config is read again on each rebuild. Click handlers send tracking to the background,
 * then emit a command or write one of those flows. The latest user seen by the combined flow is
 * cached so later handlers, such as sign-out and change email, can read it directly.
 */
package com.cytezo.android.modules.myrightmove.presentation

import android.app.Activity
import com.cytezo.account.faq.createFAQsScreenRoute
import com.cytezo.account.labs.createLabsRoute
import com.cytezo.account.mfa.domain.MfaValidationUseCase
import com.cytezo.account.mfa.ui.mfa.MfaActivity
import com.cytezo.account.user.domain.User
import com.cytezo.android.BuildConfig
import com.cytezo.android.R
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity
import com.cytezo.android.modules.myrightmove.domain.AccountTracker
import com.cytezo.android.modules.searchgoal.data.SearchGoalsPreferencesRepository
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsWidgetUseCase
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.domain.usecase.SignOutUseCase
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.android.modules.user.ui.activity.ChangeEmailActivity
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.android.modules.user.ui.activity.PersonalDetailsActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.config.labs.domain.LabsStateUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity
import com.cytezo.myplaces.common.ui.MyPlacesActivity
import com.cytezo.myplaces.common.ui.MyPlacesNavigationParams
import com.cytezo.routes.Route
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Shared by the change email and personal details routes, so onActivityResult refreshes the user
 * after either returns RESULT_OK.
 */
private const val PERSONAL_DETAILS_REQUEST_CODE = 1111

private const val TERMS_OF_USE_URL = "https://www.site.example/apps/terms-of-use.html"
private const val PRIVACY_POLICY_URL = "https://www.homes.example/this-site/privacy-policy.html"
private const val MARKETING_EMAILS_URL = "https://www.property-portal.example/preferences.html"
/**
 * Only a prefix: the command builder appends the application id to it.
 */
private const val BECOME_A_TESTER_URL = "https://play.google.com/apps/testing/"

/**
 * Drives the account page: signed out it offers sign-in and the app settings; signed in it shows
 * the user's profile, preferences and settings menus, the search goal widget and sign-out.
 */
class AccountPageViewModel(
    private val signOut: SignOutUseCase,
    private val loadUser: LoadUserUseCase,
    private val stringResolver: StringResolver,
    private val tracker: AccountTracker,
    private val searchGoalsWidget: SearchGoalsWidgetUseCase,
    private val searchGoalsPreferences: SearchGoalsPreferencesRepository,
    private val mapper: AccountPageMapperUi,
    private val remoteConfig: RemoteConfigUseCase,
    private val authContext: AuthContext,
    private val mfaValidation: MfaValidationUseCase,
    private val labsState: LabsStateUseCase,
    private val accountScreenTrackingBlocker: AccountScreenTrackingBlocker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<AccountPageUiState, AccountPageViewCommand>(AccountPageUiState.Uninitialised, dispatchers) {

    /**
     * Held apart from the page state, so rebuilding the state neither shows nor clears it;
     * onSnackbarDismissed resets it.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar

    /**
     * These three flows are inputs to the combined state flow in init, so writing any of them
     * rebuilds the page state.
     */
    private val dialog = MutableStateFlow<AccountPageDialogStateUi>(AccountPageDialogStateUi.Inactive)
    private val isSigningOut = MutableStateFlow(false)
    /**
     * Null means unknown: before the first signed-in resume, after a failed read, and after
     * sign-out.
     */
    private val hasSearchGoal = MutableStateFlow<Boolean?>(null)

    /**
     * Latest user from the combined flow; null when signed out or before the user flow first
     * emits.
     */
    private var user: User? = null

    init {
        ui {
            // combine emits only after every source has emitted once, then again on any change,
            // passing the latest value of each.
            combine(loadUser.user, dialog, isSigningOut, hasSearchGoal) { user, dialog, signingOut, hasSearchGoal ->
                this@AccountPageViewModel.user = user
                // Read on every emission rather than once, so each rebuild uses the config values
                // current at that moment.
                val config = config()
                if (user == null) {
                    mapper.mapNotSignedIn(config)
                } else {
                    mapper.mapSignedIn(user, config, hasSearchGoal, dialog, signingOut)
                }
            }.collect { _state.value = it }
        }
    }

    /**
     * The page is tracked on every return to it, except on coming back from the appearance screen
     * that is drawn over it. A signed-in user's search goal and two-step verification are read
     * again, since either may have changed on another screen (the user too, whose two-step status
     * the page shows).
     */
    fun onResumed() {
        background {
            val signedIn = authContext.isUserAuthenticated()
            if (!accountScreenTrackingBlocker.isAppearanceScreenVisible) tracker.registerView(signedIn)
            if (signedIn) {
                // Each step is wrapped in runCatching so a failing verification or user refresh
                // does not stop the search goal read and snackbar below.
                runCatching { mfaValidation.validateMfa() }
                runCatching { loadUser.refresh() }
                // A failed read becomes null, the same unknown value the mapper gets before the
                // first resume.
                hasSearchGoal.value = runCatching { searchGoalsWidget.hasSearchGoal() }.getOrNull()
                // The success snackbar is set only when the repository reports a saved goal; it is
                // cleared only by onSnackbarDismissed.
                if (searchGoalsPreferences.consumeSearchGoalSaved()) {
                    _snackbar.value = SnackbarUi.Active(
                        stringResolver.resolve(R.string.account_page_search_goal_success_snackbar_message),
                    )
                }
            }
        }
    }

    fun onSnackbarDismissed() {
        _snackbar.value = SnackbarUi.Inactive
    }

    fun onSignInClicked() {
        // Tracking runs in the background and the command is emitted straight away, so navigation
        // does not wait on the tracker.
        background { tracker.signInClicked() }
        emitCommand(AccountPageViewCommand.NavigateTo(SignInActivity.route()))
    }

    fun onRegisterClicked() {
        background { tracker.registerClicked() }
        emitCommand(AccountPageViewCommand.NavigateTo(CreateAccountActivity.route()))
    }

    fun onSearchGoalWidgetClicked() {
        background { tracker.searchGoalWidgetClicked() }
        emitCommand(AccountPageViewCommand.NavigateTo(SearchGoalActivity.createRoute()))
    }

    fun onSignOutClicked() {
        background { tracker.signOutClicked() }
        // The dialog is told whether the cached user has a two-step method; with no cached user it
        // counts as not enrolled.
        dialog.value = AccountPageDialogStateUi.SignOutConfirmation(isMfaEnrolled = user?.mfaMethod != null)
    }

    fun onDialogDismissed() {
        dialog.value = AccountPageDialogStateUi.Inactive
    }

    fun onSignOutConfirmed() {
        // The dialog is closed first so it is not shown while sign-out runs.
        dialog.value = AccountPageDialogStateUi.Inactive
        ui {
            // The flag feeds the combined flow, so the mapper can show the page as signing out
            // until signOut returns.
            isSigningOut.value = true
            io { signOut() }
            isSigningOut.value = false
            // Reset to unknown so a later signed-in state does not reuse the previous value before
            // onResumed reads it again.
            hasSearchGoal.value = null
            // Sent only after signOut returns, so the page scrolls up on the signed-out content.
            emitCommandSync(AccountPageViewCommand.ScrollToTop)
        }
    }

    /**
     * Saved personal details or a changed email may change the name and address the page greets
     * the user with, so the user is fetched again.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Both the email and personal details routes use this code; other codes and results other
        // than RESULT_OK are ignored.
        if (requestCode == PERSONAL_DETAILS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // runCatching keeps a failed refresh from escaping the background job.
            background { runCatching { loadUser.refresh() } }
        }
    }

    fun onMenuActionClicked(item: AccountPageNavigationItemUi) {
        // The tracked name comes from the mapper, the same name that tags the site links built in
        // command.
        background { tracker.menuItemClicked(mapper.trackingName(item.action), item.isExternal) }
        emitCommand(command(item.action))
    }

    /**
     * Maps each menu action to exactly one command; the when has no else, so a new
     * AccountPageMenuAction value needs a branch here.
     */
    private fun command(action: AccountPageMenuAction): AccountPageViewCommand = when (action) {
        AccountPageMenuAction.ChangeEmail ->
            AccountPageViewCommand.NavigateTo(ChangeEmailActivity.createRoute(user?.email.orEmpty()), PERSONAL_DETAILS_REQUEST_CODE)
        AccountPageMenuAction.ChangePassword -> navigateTo(UserAccountRoutes.createChangePasswordRoute())
        AccountPageMenuAction.PersonalDetails ->
            AccountPageViewCommand.NavigateTo(PersonalDetailsActivity.createRoute(), PERSONAL_DETAILS_REQUEST_CODE)
        AccountPageMenuAction.Appearance -> navigateTo(AppearanceActivity.createRoute())
        AccountPageMenuAction.TwoStepVerification -> navigateTo(MfaActivity.createRoute())
        AccountPageMenuAction.SharedHousehold -> navigateTo(ManageSharedHouseholdActivity.createRoute())
        // Consent opens through the view's own handling rather than through a route.
        AccountPageMenuAction.PrivacySettings -> AccountPageViewCommand.OpenConsent
        AccountPageMenuAction.DeleteAccount -> navigateTo(Route.to(DeleteAccountActivity::class.java).create())
        AccountPageMenuAction.Labs -> navigateTo(createLabsRoute())
        AccountPageMenuAction.BecomeTester ->
            AccountPageViewCommand.OpenUrl(BECOME_A_TESTER_URL + BuildConfig.APPLICATION_ID)
        AccountPageMenuAction.MarketingEmails ->
            AccountPageViewCommand.OpenUrlInCustomTab(tracker.decorateUrl(MARKETING_EMAILS_URL, mapper.trackingName(action)))
        // PropertyAlerts and SavedSearches both lead to the saved search route.
        AccountPageMenuAction.PropertyAlerts -> navigateTo(UserAccountRoutes.createSavedSearchRoute())
        AccountPageMenuAction.MyPlaces -> navigateTo(MyPlacesActivity.createRoute(MyPlacesNavigationParams()))
        AccountPageMenuAction.SearchGoal -> navigateTo(SearchGoalActivity.createRoute())
        AccountPageMenuAction.SavedSearches -> navigateTo(UserAccountRoutes.createSavedSearchRoute())
        AccountPageMenuAction.TrackedProperties -> navigateTo(TrackedPropertiesActivity.createRoute())
        AccountPageMenuAction.FAQs -> navigateTo(createFAQsScreenRoute())
        AccountPageMenuAction.TermsOfUse ->
            AccountPageViewCommand.OpenUrlInCustomTab(tracker.decorateUrl(TERMS_OF_USE_URL, mapper.trackingName(action)))
        AccountPageMenuAction.PrivacyPolicy ->
            AccountPageViewCommand.OpenUrlInCustomTab(tracker.decorateUrl(PRIVACY_POLICY_URL, mapper.trackingName(action)))
    }

    /**
     * NavigateTo with no request code, so no result comes back to onActivityResult.
     */
    private fun navigateTo(route: Route) = AccountPageViewCommand.NavigateTo(route)

    /**
     * Suspends to read each flag the mapper needs; called once per emission of the combined flow.
     */
    private suspend fun config() = AccountPageConfig(
        showPrivacySettings = remoteConfig.getConfig<RemoteConfig.DataConsentCheck>().enabled,
        labsEnabled = labsState.isEnabled(),
        showTrackProperties = remoteConfig.getConfig<RemoteConfig.TrackAProperty>().settingsEnabled,
        showMyPlaces = remoteConfig.getConfig<RemoteConfig.MyPlaces>().enabled,
        showSharedHousehold = remoteConfig.getConfig<RemoteConfig.MultiApplicantLead>().enabled,
        twoStepVerificationAvailable = remoteConfig.getConfig<RemoteConfig.MultiFactorAuthentication>().enabled,
        customerMessage = remoteConfig.getConfig<RemoteConfig.CustomerMessage>().accountPage,
    )
}
