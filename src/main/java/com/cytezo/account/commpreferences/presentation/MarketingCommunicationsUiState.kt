/*
 * Models the marketing-communications consent screen as a sealed set of states: loading, a generic
 * error and a no-connection error that each carry a retry callback, and a content state that
 * handles user actions. Content turns accept-all or reject-all into one consent option per
 * permission. It saves them on the io dispatcher from a coroutine on the ui dispatcher. On success
 * it records a tracker event and emits a finish command; on failure it shows an error snackbar
 * whose action retries the same save. Navigation actions log a tracker event before emitting their
 * command.
 */
package com.cytezo.account.commpreferences.presentation

import com.cytezo.account.R
import com.cytezo.account.commpreferences.domain.ConsentOption
import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker
import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cytezo.ui.R as UiR

sealed interface MarketingCommunicationsUiState {
    object Loading : MarketingCommunicationsUiState
    data class SomethingWentWrong(val retryClicked: () -> Unit) : MarketingCommunicationsUiState
    data class NoConnection(val retryClicked: () -> Unit) : MarketingCommunicationsUiState

    class Content(
        private val pathToConsent: PathToConsent,
        private val permissions: List<Permission>,
        private val emitSnackbar: (SnackbarUi) -> Unit,
        private val emitCommand: (MarketingCommunicationsCommand) -> Unit,
        private val scope: CoroutineScope,
        private val tracker: MarketingCommunicationsTracker,
        private val dispatchers: CoroutineDispatchers,
        private val updateContactPreferencesUseCase: UpdateContactPreferencesUseCase,
        private val stringResolver: StringResolver,
    ) : MarketingCommunicationsUiState {

        fun acceptAllClicked() {
            // Every permission gets a ConsentOption with both boolean flags set to true;
            // reject-all below builds the same list with both flags false.
            val consentOptions = permissions.map { permission ->
                ConsentOption(permission.id, true, true)
            }
            updatePreferences(consentOptions) {
                // The tracker receives every permission's title in permission order, so two
                // permissions give a list of two titles.
                tracker.acceptAllSuccess(permissions.map { it.title })
            }
        }

        fun rejectAllClicked() {
            val consentOptions = permissions.map { permission ->
                ConsentOption(permission.id, false, false)
            }
            updatePreferences(consentOptions) {
                tracker.rejectAllSuccess()
            }
        }

        fun customisePreferencesClicked() {
            tracker.navigatedToPreferences()
            emitCommand(
                MarketingCommunicationsCommand.NavigateTo(
                    CustomisePreferencesActivity.createRoute(pathToConsent = pathToConsent, permissions = permissions),
                )
            )
        }

        fun privacyPolicyClicked() {
            tracker.navigatedToPrivacyPolicy()
            emitCommand(
                MarketingCommunicationsCommand.OpenWebsite(
                    url = "https://www.propertysite.example/this-site/privacy-policy.html"
                )
            )
        }

        /**
         * Only the per-screen values are parameters here; the dispatchers, string resolver and use
         * case that Content also needs are left for the implementation to supply.
         */
        interface Factory {
            fun create(
                pathToConsent: PathToConsent,
                permissions: List<Permission>,
                scope: CoroutineScope,
                showSnackbar: (SnackbarUi) -> Unit,
                emitCommand: (MarketingCommunicationsCommand) -> Unit,
                tracker: MarketingCommunicationsTracker,
            ): Content
        }

        private fun errorSnackbar(actionClicked: () -> Unit) = SnackbarUi.Active(
            message = stringResolver.resolve(UiR.string.changes_could_not_be_saved),
            actionText = stringResolver.resolve(UiR.string.try_again),
            actionClicked = actionClicked,
        )

        private fun updatePreferences(
            consentOptions: List<ConsentOption>,
            onSuccess: () -> Unit
        ) {
            // Any earlier snackbar is cleared before each attempt, including retries started from
            // the error snackbar, so a stale error does not stay visible while the save runs.
            emitSnackbar(SnackbarUi.Inactive)

            scope.launch(dispatchers.ui) {

                // Only the use case call runs on the io dispatcher; the callbacks and emitted
                // commands below resume on the ui dispatcher.
                val result = withContext(dispatchers.io) {
                    updateContactPreferencesUseCase(pathToConsent, consentOptions)
                }

                if (result.isSuccess) {
                    onSuccess()
                    // Only SIGN_IN and REGISTRATION finish with a confirmation message; every
                    // other path passes null to FinishTask.
                    val successMessage = when (pathToConsent) {
                        PathToConsent.SIGN_IN, PathToConsent.REGISTRATION -> R.string.sign_in_confirmed_message
                        else -> null
                    }
                    emitCommand(MarketingCommunicationsCommand.FinishTask(successMessage))
                }

                // This branch runs when the result carries an exception.
                if (result.exceptionOrNull() != null) {
                    // Retry calls updatePreferences again with the same options and onSuccess
                    // callback, so the tracker event fires only after the attempt that succeeds.
                    emitSnackbar(errorSnackbar(actionClicked = { updatePreferences(consentOptions, onSuccess) }))
                }
            }
        }
    }
}
