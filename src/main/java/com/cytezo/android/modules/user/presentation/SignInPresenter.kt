/*
 * Drives a sign-in form: it keeps the email and password typed into the view, checks them locally,
 * and only then calls the sign-in use case and sends the result back to the view. On resume it
 * loads the stored user, so a known email can fill in both the form and the presenter's own field.
 * On success it either completes sign-in or shows consent options. A failure is sorted into one
 * on-screen message and one tracking category. Every user action also sends a tracking event
 * through background work, separate from the interact blocks that update the view.
 */
package com.cytezo.android.modules.user.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.execute
import com.cytezo.android.arch.validator.kotlin.EmailValidator
import com.cytezo.android.arch.validator.kotlin.FormValidator
import com.cytezo.android.arch.validator.kotlin.PasswordLengthValidator
import com.cytezo.android.arch.validator.kotlin.TextRequiredValidator
import com.cytezo.android.arch.validator.kotlin.Validator
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase
import com.cytezo.android.modules.user.data.ErrorExtensions
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.modules.user.domain.entity.AccountCredentials
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.modules.user.domain.track.SignInTracker
import com.cytezo.android.modules.user.domain.track.SignInTrackingFailure
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.domain.usecase.SignInUseCase
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter

@StabilityInferred(parameters = 0)
class SignInPresenter(
    private val signIn: SignInUseCase,
    private val loadUser: LoadUserUseCase,
    private val globalAttributesUseCase: GlobalAttributesUseCase,
    private val tracker: SignInTracker,
    view: SignInView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<SignInView>(dispatchers, view) {

    /**
     * The setters and loadUserSuccess keep these in step with the view, and signIn submits these
     * values rather than reading the view.
     */
    private var email: String = ""
    private var password: String = ""

    /**
     * Failures of the user load are not handled here, so the form stays as the user typed it.
     */
    fun resume() = interact {
        io { loadUser.execute() }.onSuccess { user ->
            loadUserSuccess(user)
        }
    }

    fun onResume() {
        background {
            tracker.registerView()
        }
    }

    fun signIn() {
        background {
            tracker.signInAttempt()
        }
        // The attempt is tracked before validation runs, so submissions blocked by validation also
        // count as attempts.
        signIn(email, password)
    }

    @Deprecated("Required for legacy support")
    private fun signIn(email: String, password: String) = interact {
        // Each field has a required check and a format check. If any check fails, the request is
        // not sent, the errors go to both tracking and the view, and no loading state is shown.
        createValidator(email, password).apply {
            if (isValid().not()) {
                trackSignInFailure(SignInTrackingFailure.Validation(AccountValidationErrors.toTrackingErrors(errors())))

                view?.showValidationErrors(errors())
                return@interact
            }
        }
        // Loading is shown only after validation passes. The success or failure handler then
        // decides what the view shows next.
        view?.showLoading()
        io { signIn.execute(AccountCredentials(email, password)) }
            .fold(
                onSuccess = { options -> signInSuccess(options) },
                onFailure = { error -> signInFailure(error) }
            )
    }

    fun setEmailField(email: String) {
        // Each change to a field is tracked as an interaction before the value is stored.
        trackInteraction()
        this.email = email
    }

    fun setPasswordField(password: String) {
        trackInteraction()
        this.password = password
    }

    private fun trackInteraction() {
        background {
            tracker.signInInteraction()
        }
    }

    fun forgotPassword() {
        view?.navigateToForgotPassword(UserAccountRoutes.createForgotPasswordRoute())

        background {
            tracker.forgotPassword()
        }
    }

    fun createAccount() {
        view?.navigateToRegistration(UserAccountRoutes.createRegistrationRoute())

        background {
            tracker.createAccount()
        }
    }

    fun navigateBack() {
        background {
            tracker.navigateBack()
        }
    }

    private fun loadUserSuccess(user: User) {
        val userEmail = user.email
        // Only a non-blank stored email replaces the field, so a null or blank email leaves any
        // typed text in place.
        if (!userEmail.isNullOrBlank()) {
            email = userEmail
            view?.setEmail(userEmail)
        }
    }

    private fun signInSuccess(options: ConsentOptions?) {
        background {
            tracker.signInSuccess()
            globalAttributesUseCase.trackAttributes()
        }

        // Consent options are only shown when there are permissions to ask for
        if (options == null || options.permissions.isNullOrEmpty()) {
            view?.showSignInComplete()
        } else {
            view?.showConsentOptions(options)
        }
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    private fun signInFailure(error: Throwable) {
        // The branches are tested in order, and the first match wins. Invalid credentials and a
        // locked account apply only to API errors and are checked before connectivity. For
        // example, an API error that is neither of those and is not a connectivity error calls
        // showApiError and is tracked as ServerError.
        val failure = when {
            // The cast cannot fail, because the short-circuit && checks isApiError first.
            error.isApiError && ErrorExtensions.isInvalidCredentials(error as ApiError) -> {
                view?.showInvalidCredentialsMessage()

                SignInTrackingFailure.InvalidCredentials
            }
            error.isApiError && ErrorExtensions.isLockedAccount(error as ApiError) -> {
                view?.showAccountLockedMessage()

                SignInTrackingFailure.LockedAccount
            }
            error.isConnectivityError -> {
                view?.showConnectivityError()

                SignInTrackingFailure.Connectivity
            }
            else -> {
                view?.showApiError(error)

                SignInTrackingFailure.ServerError
            }
        }

        // Each failed request tracks exactly one category, after the view has been updated.
        trackSignInFailure(failure)
    }

    /**
     * The userName parameter receives the email value.
     */
    private fun createValidator(
        userName: String,
        password: String
    ): FormValidator = FormValidator().apply {
        add(createEmailValidator(userName))
        add(createPasswordValidator(password))
    }

    /**
     * Each map pairs a validator with the key string tied to its failure.
     */
    private fun createEmailValidator(email: String): Map<Validator, String> =
        mapOf(
            TextRequiredValidator(email) to "EMAIL_REQUIRED",
            EmailValidator(email) to "EMAIL_INVALID"
        )

    private fun createPasswordValidator(password: String): Map<Validator, String> =
        mapOf(
            TextRequiredValidator(password) to "PASSWORD_REQUIRED",
            PasswordLengthValidator(password) to "PASSWORD_INVALID"
        )

    private fun trackSignInFailure(failure: SignInTrackingFailure) {
        background {
            tracker.signInFailure(failure)
        }
    }

    /**
     * This base-class hook for coroutine errors shows the error the same way as an unclassified
     * sign-in failure.
     */
    override fun onCoroutineError(error: Throwable) {
        view?.showApiError(error)
    }

    /**
     * Only the view is passed in, so whatever implements this factory supplies the other
     * constructor arguments.
     */
    interface Factory {
        fun create(
            view: SignInView,
        ): SignInPresenter
    }
}
