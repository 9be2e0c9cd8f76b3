/*
 * Keeps the sign-in form and its Compose text fields in step, checks the form on submit, and calls
 * the sign-in use case off the main thread. The screen learns what to show through _state and what
 * to do through emitted SignInCommand values. A submit ends in one of three ways: field errors, a
 * ShowChallenge command whose token the screen must hand back through challengeTokenReceived, or a
 * direct call to challengeTokenReceived. The answer then becomes either navigation plus Complete,
 * or a dialog. Tracking runs in background blocks and does not hold up the UI.
 */
package com.cytezo.android.modules.user.presentation.signin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.account.authentication.domain.RequiredUpdate
import com.cytezo.account.authentication.domain.SignInFailure
import com.cytezo.account.authentication.domain.SignInSuccess
import com.cytezo.account.authentication.domain.SignInUseCase
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.account.mfa.ui.mfa.MfaActivity
import com.cytezo.android.kanso.formfields.observable.form.FormFieldError
import com.cytezo.android.kanso.formfields.observable.form.SignInForm
import com.cytezo.android.modules.user.domain.track.SignInTracker
import com.cytezo.android.modules.user.domain.track.SignInTrackingFailure
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.routes.Route
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Drives the sign-in screen: keeps the typed email and password in the form, checks them locally,
 * asks for the bot challenge when remote config wants it, then signs in and works out the next
 * screen from what the account still needs.
 */
class SignInViewModel(
    private val isProfileCaptureFlow: Boolean,
    private val isProfileCaptureRequired: Boolean,
    private val signIn: SignInUseCase,
    private val loadUser: LoadUserUseCase,
    private val globalAttributesUseCase: GlobalAttributesUseCase,
    private val tracker: SignInTracker,
    private val form: SignInForm,
    private val remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SignInUiState, SignInCommand>(SignInUiState(), dispatchers) {

    /**
     * The two flags come from the screen's intent, the rest from the component.
     */
    interface Factory {
        /**
         * Both flags are fixed for the view model's life. isProfileCaptureFlow goes to the sign-in
         * call, and isProfileCaptureRequired goes only to the create-account route.
         */
        fun create(isProfileCaptureFlow: Boolean, isProfileCaptureRequired: Boolean): SignInViewModel
    }

    /**
     * Read once, on the first sign-in that passes validation.
     */
    private val arkoseChecks by lazy {
        remoteConfig.getConfig(RemoteConfig.ArkoseChecks::class.java)
    }

    /**
     * These are Compose state, so the screen recomposes on each change. Sign-in reads the form's
     * copy, which every assignment here updates alongside.
     */
    var email: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set
    var password: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    /**
     * A stored registration email fills the field, unless the user has typed one already.
     */
    init {
        ui {
            val storedEmail = io { loadUser.getUserRegistrationEmail() }
            // The emptiness check runs after the lookup returns, so text typed while it was in
            // flight is kept. A null or blank stored value changes nothing.
            if (!storedEmail.isNullOrBlank() && email.text.isEmpty()) {
                email = TextFieldValue(storedEmail)
                form.setEmail(storedEmail)
            }
        }
    }

    fun onResumed() {
        background { tracker.registerView() }
    }

    fun onEmailChanged(value: TextFieldValue) {
        email = value
        form.setEmail(value.text)
        // An edit clears only this field's error; the other field's error and any dialog stay.
        _state.value = state.value.copy(emailError = null)
        background { tracker.signInInteraction() }
    }

    fun onPasswordChanged(value: TextFieldValue) {
        password = value
        form.setPassword(value.text)
        _state.value = state.value.copy(passwordError = null)
        background { tracker.signInInteraction() }
    }

    fun onSignInClicked() {
        emitCommand(SignInCommand.HideKeyboard)
        // The attempt is tracked before validation, so blocked submissions count as attempts too.
        background { tracker.signInAttempt() }
        ui {
            // Validation reads the form, not the TextFieldValue copies, and an invalid form never
            // reaches the challenge or the network.
            val fields = form.current()
            if (!fields.isValid) {
                // A field that is not a FormFieldError gets null, so a field that became valid
                // loses its old message.
                _state.value = state.value.copy(
                    emailError = (fields.email as? FormFieldError)?.error,
                    passwordError = (fields.password as? FormFieldError)?.error,
                )
                // All errors go in one failure event; for example, two bad fields give a list of
                // two tracking values.
                val errors = fields.errors.map { it.trackingValue }
                background { tracker.signInFailure(SignInTrackingFailure.Validation(errors)) }
            } else if (arkoseChecks.enabled) {
                // Sign-in waits here until the screen returns a token through
                // challengeTokenReceived, and none happens if it never does.
                emitCommandSync(SignInCommand.ShowChallenge)
            } else {
                // No challenge required: sign in with an empty token.
                challengeTokenReceived("")
            }
        }
    }

    /**
     * This is public so the screen can deliver the challenge token. isLoading goes true before the
     * request, and each outcome handler sets it back to false.
     */
    fun challengeTokenReceived(token: String) {
        ui {
            _state.value = state.value.copy(isLoading = true)
            // The email is trimmed of surrounding whitespace, but the password is sent exactly as
            // typed.
            val answer = io {
                signIn.signIn(
                    email = form.email.trim(),
                    password = form.password,
                    challengeToken = token,
                    isProfileCaptureFlow = isProfileCaptureFlow,
                )
            }
            when (answer) {
                is Success -> signInSuccess(answer.value)
                is Error -> signInFailure(answer.error)
            }
        }
    }

    /**
     * This emits no Finish, unlike create account.
     */
    fun onForgotPasswordClicked() {
        background { tracker.forgotPassword() }
        emitCommand(SignInCommand.NavigateTo(ForgotPasswordActivity.createRoute()))
    }

    /**
     * The route takes isProfileCaptureRequired, not isProfileCaptureFlow, and NavigateTo is
     * emitted before Finish.
     */
    fun onCreateAccountClicked() {
        background { tracker.createAccount() }
        emitCommand(SignInCommand.NavigateTo(CreateAccountActivity.route(isProfileCaptureFlow = isProfileCaptureRequired)))
        emitCommand(SignInCommand.Finish)
    }

    fun onBackPressed() {
        background { tracker.navigateBack() }
        emitCommand(SignInCommand.Finish)
    }

    fun onDialogDismissed() {
        _state.value = state.value.copy(dialog = SignInDialogUiState.Inactive)
    }

    private fun signInSuccess(success: SignInSuccess) {
        background {
            tracker.signInSuccess()
            globalAttributesUseCase.trackAttributes()
        }
        // Worked through: Complete with None gives a null route, so only Complete(showToast =
        // true) is emitted. Complete with CommPreferencesConsent gives NavigateTo(consent screen)
        // and then Complete(showToast = false). MfaAuthRequired wraps whatever nextRoute gave,
        // null included.
        val nextRoute = nextRoute(success.requiredUpdate)
        // A second factor is asked before anything else; the follow-up screen comes after it.
        val route = when (success) {
            is SignInSuccess.MfaAuthRequired -> MfaActivity.createReAuthRoute(nextRoute)
            is SignInSuccess.Complete -> nextRoute
        }
        _state.value = state.value.copy(isLoading = false)
        // A single emitCommand call carries NavigateTo ahead of Complete, and showToast is true
        // only when there is no route.
        emitCommand(
            *listOfNotNull(
                route?.let { SignInCommand.NavigateTo(it) },
                SignInCommand.Complete(showToast = route == null),
            ).toTypedArray()
        )
    }

    /**
     * Maps the account's outstanding requirement to a follow-up screen, and both screens are told
     * the user came from sign-in.
     */
    private fun nextRoute(update: RequiredUpdate): Route? = when (update) {
        RequiredUpdate.CommPreferencesConsent ->
            MarketingCommunicationsActivity.createRoute(pathToConsent = PathToConsent.SIGN_IN)
        is RequiredUpdate.ProfileUpdate -> BenefitsActivity.createRoute(
            firstName = update.firstName,
            commPreferencesPopulated = update.commPreferencesPopulated,
            pathToConsent = PathToConsent.SIGN_IN,
        )
        RequiredUpdate.None -> null
    }

    /**
     * Each failure maps to one dialog and one tracking value; for example, NoConnection shows
     * ConnectivityError and tracks Connectivity.
     */
    private fun signInFailure(failure: SignInFailure) {
        val (dialog, trackingFailure) = when (failure) {
            SignInFailure.InvalidCredentials ->
                SignInDialogUiState.InvalidCredentials to SignInTrackingFailure.InvalidCredentials
            SignInFailure.LockedAccount ->
                SignInDialogUiState.LockedAccount to SignInTrackingFailure.LockedAccount
            SignInFailure.NoConnection ->
                SignInDialogUiState.ConnectivityError to SignInTrackingFailure.Connectivity
            SignInFailure.ServerError ->
                SignInDialogUiState.ApiError to SignInTrackingFailure.ServerError
        }
        // Loading and dialog change in one copy, so the screen sees both change together.
        _state.value = state.value.copy(isLoading = false, dialog = dialog)
        background { tracker.signInFailure(trackingFailure) }
    }
}
