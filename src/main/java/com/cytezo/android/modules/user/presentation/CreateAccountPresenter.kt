/*
 * Drives a create-account form: it collects field values into one form builder, validates them on
 * submit, calls the account-creation use case inside io { } and routes the result to the view.
 * Each user action is also reported to the tracker inside background { }. created() prefills the
 * email from the stored user, the setters then fill the builder, and createAccount() builds,
 * validates and submits it. Two flags, isPasswordValid from the view and isPwnedPassword from
 * server errors, combine with the remote password-check config to choose the secure-password
 * message and whether its link opens.
 */
package com.cytezo.android.modules.user.presentation

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isApiError
import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.execute
import com.cytezo.android.arch.validator.kotlin.EmailValidator
import com.cytezo.android.arch.validator.kotlin.FormValidator
import com.cytezo.android.arch.validator.kotlin.NameValidator
import com.cytezo.android.arch.validator.kotlin.TextRequiredValidator
import com.cytezo.android.arch.validator.kotlin.Validator
import com.cytezo.android.modules.config.domain.RemoteConfig
import com.cytezo.android.modules.config.domain.RemoteConfigUseCase
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase
import com.cytezo.android.modules.user.data.ErrorExtensions
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.modules.user.domain.entity.CreateAccountForm
import com.cytezo.android.modules.user.domain.track.CreateAccountTracker
import com.cytezo.android.modules.user.domain.track.UserAccountFailureReason
import com.cytezo.android.modules.user.domain.usecase.CreateAccountUseCase
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.ui.activity.PasswordSecureMessageStateUi
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import kotlinx.coroutines.Job

@StabilityInferred(parameters = 0)
class CreateAccountPresenter(
    private val createAccount: CreateAccountUseCase,
    private val loadUser: LoadUserUseCase,
    private val globalAttributesUseCase: GlobalAttributesUseCase,
    private val isTitleRequired: Boolean,
    private val tracker: CreateAccountTracker,
    private val remoteConfig: RemoteConfigUseCase,
    view: CreateAccountView,
    dispatchers: CoroutineDispatchers,
) : BasePresenter<CreateAccountView>(dispatchers, view) {

    /**
     * A single mutable builder shared by all setters; createAccount() and trackValidationError
     * both call build() on it, so both see the latest field values.
     */
    private val model = CreateAccountForm.Builder()

    /**
     * Only setPasswordValid writes this; a submit is rejected while it is false, even when every
     * validator passes.
     */
    private var isPasswordValid = false

    /**
     * Set true only by a pwned-password server error and reset to false by an email-already-exists
     * error; it selects the dynamic error message and lets the warning link open.
     */
    private var isPwnedPassword = false

    /**
     * Resolved once on first use and reused by getCurrentPasswordSecureMessageState;
     * passwordWarningSelected fetches the config again instead.
     */
    private val passwordSecurityCheck: RemoteConfig.PasswordSecurityCheck by lazy {
        remoteConfig.getConfig(RemoteConfig.PasswordSecurityCheck::class.java)
    }

    /**
     * Any error not handled inside a coroutine ends here, which clears a loading state and shows
     * the generic API error.
     */
    override fun onCoroutineError(error: Throwable) {
        view?.showContent()
        view?.showApiError(error = error)
    }

    /**
     * Only a successful load prefills the email; a failed result is ignored, and the form stays
     * empty.
     */
    fun created(): Job = interact {
        val user = io { loadUser.execute() }
        user.onSuccess { loadUserSuccess(it) }
    }

    fun resumed() {
        background { tracker.registerView() }
    }

    fun setEmailField(email: String) {
        model.email(email)
        background { tracker.trackInteraction() }
    }

    fun setPostcodeField(postcode: String) {
        model.postcode(postcode)
        background { tracker.trackInteraction() }
    }

    fun setFirstNameField(firstName: String) {
        model.firstName(firstName)
        background { tracker.trackInteraction() }
    }

    fun setLastNameField(lastName: String) {
        model.lastName(lastName)
        background { tracker.trackInteraction() }
    }

    /**
     * The form has one password input, so confirmPassword always mirrors the password.
     */
    fun setPasswordField(password: String) {
        model.password(password)
        model.confirmPassword(password)
        background { tracker.trackInteraction() }
    }

    fun createAccount() {
        background { tracker.registrationAttempt() }
        // Tracking runs in background and does not hold up the submit; the builder's current
        // values become the form for the overload below.
        createAccount(model.build())
    }

    @Deprecated(message = "Required for legacy support")
    fun createAccount(form: CreateAccountForm): Job = interact {
        val validator = createValidator(form)
        // Both checks gate the submit: with every field valid but isPasswordValid false, the
        // validator's error set is empty, yet the submit still stops and tracking adds a password
        // error.
        if (!validator.isValid() || !isPasswordValid) {
            trackValidationError(validator.errors())
            view?.showValidationErrors(validator.errors())
            return@interact
        }
        // Loading appears only after validation passes; every branch of createAccountFailure calls
        // showContent to undo it.
        view?.showLoading()
        val response = io { createAccount.execute(form) }
        response.onSuccess { createAccountSuccess(it) }
            .onFailure { createAccountFailure(it) }
    }

    private fun trackValidationError(validatorErrors: Set<String>) {
        // Password errors come from the built form, not the validator: a null or blank password
        // adds PASSWORD_REQUIRED, otherwise a false flag adds PASSWORD_INVALID, never both.
        val passwordErrors = buildSet {
            with(model.build()) {
                if (password.isNullOrBlank()) {
                    add("PASSWORD_REQUIRED")
                } else if (!this@CreateAccountPresenter.isPasswordValid) {
                    add("PASSWORD_INVALID")
                }
            }
        }
        // A set union, so a key from both sources is counted once before conversion to tracking
        // errors.
        val errors = validatorErrors + passwordErrors
        background {
            tracker.registrationFailure(
                UserAccountFailureReason.Validations(
                    AccountValidationErrors.toTrackingErrors(errors),
                ),
            )
        }
    }

    fun signIn() {
        background { tracker.navigatedToSignIn() }
        view?.navigateToSignIn(UserAccountRoutes.createSignInRoute())
    }

    fun navigateBack() {
        background { tracker.navigateBack() }
    }

    private fun createAccountSuccess(options: ConsentOptions?) {
        background {
            tracker.registrationSuccessful()
            globalAttributesUseCase.trackAttributes()
        }

        // A null options object and null permissions both finish registration directly; only
        // non-null permissions open the consent screen.
        if (options?.permissions == null) {
            view?.showRegistrationComplete()
        } else {
            view?.showConsentOptions(options)
        }
    }

    private fun createAccountFailure(error: Throwable) {
        // Branch order matters: an API error matching both email-exists and pwned is treated as
        // already registered, because that check comes first.
        when {
            error.isApiError() && ErrorExtensions.isEmailAlreadyExists(error as ApiError) -> {
                view?.showContent()
                // Clears an earlier pwned result, so the field is marked valid again and the
                // message falls back to the info variant for the current config.
                isPwnedPassword = false
                view?.setPasswordFieldExternalCheckValue(isValid = !isPwnedPassword)
                view?.showSecurePasswordMessage(getCurrentPasswordSecureMessageState())
                view?.showAlreadyRegisteredMessage()
                background { tracker.registrationFailure(UserAccountFailureReason.AlreadyExists) }
            }

            error.isConnectivityError -> {
                view?.showContent()
                view?.showConnectivityError()
                background { tracker.registrationFailure(UserAccountFailureReason.Connectivity) }
            }

            error.isApiError() && ErrorExtensions.isPwnedPassword(error as ApiError) -> {
                // Set before setPasswordFieldExternalCheckValue, so that call receives isValid =
                // false.
                isPwnedPassword = true
                view?.showContent()
                view?.showSecurePasswordMessage(PasswordSecureMessageStateUi.DynamicError)
                view?.setPasswordFieldErrorState()
                view?.setPasswordFieldExternalCheckValue(isValid = !isPwnedPassword)
                background { tracker.registrationFailure(UserAccountFailureReason.PasswordPwned) }
            }

            else -> {
                view?.showContent()
                view?.showApiError(error = error)
                background { tracker.registrationFailure(UserAccountFailureReason.ServerError) }
            }
        }
    }

    private fun loadUserSuccess(user: User) {
        // Only a non-null, non-blank email overwrites the builder and the view; otherwise any
        // typed value is kept.
        user.email?.let {
            if (it.isNotBlank()) {
                model.email(it)
                view?.setEmail(email = it)
            }
        }
    }

    /**
     * Each add maps validators to error keys; the title check is added only when the factory
     * passed isTitleRequired as true.
     */
    private fun createValidator(form: CreateAccountForm): FormValidator {
        return FormValidator().apply {
            if (isTitleRequired) {
                add(
                    TextRequiredValidator(form.title),
                    "TITLE_REQUIRED",
                )
            }
            add(createFirstNameValidator(form.firstName))
            add(createLastNameValidator(form.lastName))
            add(createEmailValidator(form.email))
        }
    }

    /**
     * The invalid-name key here is NAME_INVALID, while the last-name validator below uses
     * LAST_NAME_INVALID.
     */
    private fun createFirstNameValidator(firstName: String): Map<Validator, String> {
        return mapOf(
            TextRequiredValidator(firstName) to "FIRST_NAME_REQUIRED",
            NameValidator(firstName) to "NAME_INVALID",
        )
    }

    private fun createLastNameValidator(lastName: String): Map<Validator, String> {
        return mapOf(
            TextRequiredValidator(lastName) to "LAST_NAME_REQUIRED",
            NameValidator(lastName) to "LAST_NAME_INVALID",
        )
    }

    private fun createEmailValidator(email: String): Map<Validator, String> {
        return mapOf(
            TextRequiredValidator(email) to "EMAIL_REQUIRED",
            EmailValidator(email) to "EMAIL_INVALID",
        )
    }

    fun selectTermsOfUse() {
        background { tracker.navigatedToTermsOfUse() }
        view?.openUrl("https://www.site.example/apps/terms-of-use.html")
    }

    fun selectPrivacyPolicy() {
        background { tracker.navigatedToPrivacyPolicy() }
        view?.openUrl("https://www.site.example/this-site/privacy-policy.html")
    }

    /**
     * Read at submit time and when building tracked password errors; nothing else in the presenter
     * changes it.
     */
    fun setPasswordValid(valid: Boolean) {
        isPasswordValid = valid
    }

    fun passwordFocusChanged(focused: Boolean) {
        val currentPasswordSecureMessageState = getCurrentPasswordSecureMessageState()
        // Gaining focus shows the message state computed at that moment; losing focus always hides
        // it.
        when (focused) {
            true -> view?.showSecurePasswordMessage(currentPasswordSecureMessageState)
            else -> view?.hideSecurePasswordMessage()
        }
    }

    fun passwordWarningSelected(): Job = interact {
        // With the check disabled, the static message always opens its link; with it enabled, the
        // link opens only after a pwned-password failure has set isPwnedPassword.
        val activeCheck = io { remoteConfig.getConfig(RemoteConfig.PasswordSecurityCheck::class.java) }
        // The link opens for the static message, or when the password is known to be pwned
        if (!activeCheck.enabled || isPwnedPassword) {
            background { tracker.navigateToPwned(activeCheck.link) }
            view?.openUrl(activeCheck.link)
        }
    }

    /**
     * Example: enabled with isPwnedPassword true gives DynamicError, enabled with false gives
     * DynamicInfo, and disabled gives StaticInfo whatever the pwned state.
     */
    private fun getCurrentPasswordSecureMessageState(): PasswordSecureMessageStateUi =
        when {
            passwordSecurityCheck.enabled && isPwnedPassword -> PasswordSecureMessageStateUi.DynamicError
            passwordSecurityCheck.enabled && !isPwnedPassword -> PasswordSecureMessageStateUi.DynamicInfo
            else -> PasswordSecureMessageStateUi.StaticInfo
        }

    /**
     * Takes only the view and title requirement; the implementation supplies every other
     * constructor dependency.
     */
    fun interface Factory {
        fun create(view: CreateAccountView, isTitleRequired: Boolean): CreateAccountPresenter
    }
}
