/*
 * Drives a registration screen. Typed values go into a shared form object, and error state lives
 * in a validator built from that same form. Both are merged with two password-panel flags into one
 * Compose `fields` snapshot that the UI renders. Submitting validates the form, optionally asks
 * the UI for a challenge, and then calls the account use case with the form's text and the token.
 * The result becomes a dialog state, a tracking event, and UI commands such as navigation or
 * completion. Analytics calls run in background blocks so they do not hold up the UI path.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.account.authentication.domain.CreateAccountFailure
import com.cytezo.account.authentication.domain.CreateAccountUseCase
import com.cytezo.account.authentication.domain.RegistrationSuccess
import com.cytezo.account.authentication.domain.RequiredUpdate
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.modules.user.domain.track.CreateAccountTracker
import com.cytezo.android.modules.user.domain.track.UserAccountFailureReason
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * `isProfileCaptureFlow` is fixed per instance and reaches both the sign-in route and the account
 * request, so one view model serves only one flow.
 */
class CreateAccountViewModel(
    private val createAccount: CreateAccountUseCase,
    private val preferences: GetUserFormPreferencesUseCase,
    private val globalAttributesUseCase: GlobalAttributesUseCase,
    private val tracker: CreateAccountTracker,
    private val remoteConfig: RemoteConfigUseCase,
    private val mapper: CreateAccountUiMapper,
    private val form: CreateAccountForm,
    private val validator: CreateAccountValidator,
    private val trackingMapper: CreateAccountTrackingMapper,
    private val isProfileCaptureFlow: Boolean,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<CreateAccountUiState, CreateAccountCommand>(CreateAccountUiState(mapper.footerText()), dispatchers) {

    /**
     * `create` builds the validator from the same `form` it hands to the view model, so validation
     * always reads the values the user typed here.
     */
    class Factory(
        private val createAccount: CreateAccountUseCase,
        private val preferences: GetUserFormPreferencesUseCase,
        private val globalAttributesUseCase: GlobalAttributesUseCase,
        private val tracker: CreateAccountTracker,
        private val remoteConfig: RemoteConfigUseCase,
        private val mapper: CreateAccountUiMapper,
        private val form: CreateAccountForm,
        private val validatorFactory: CreateAccountValidator.Factory,
        private val dispatchers: CoroutineDispatchers,
        private val trackingMapper: CreateAccountTrackingMapper
    ) {
        fun create(isProfileCaptureFlow: Boolean) = CreateAccountViewModel(
            createAccount,
            preferences,
            globalAttributesUseCase,
            tracker,
            remoteConfig,
            mapper,
            form,
            validatorFactory.create(form),
            trackingMapper,
            isProfileCaptureFlow,
            dispatchers
        )
    }

    /**
     * Resolved lazily on first use, which is the first `updateFields` call. Remote config is
     * therefore read once per view model, not per keystroke.
     */
    private val passwordSecurityCheck: RemoteConfig.PasswordSecurityCheck by lazy {
        remoteConfig.getConfig(RemoteConfig.PasswordSecurityCheck::class.java)
    }

    private val arkoseChecks: RemoteConfig.ArkoseChecks by lazy {
        remoteConfig.getConfig(RemoteConfig.ArkoseChecks::class.java)
    }

    /**
     * Set to true on the first password focus and never reset to false here, so the hint list
     * stays visible afterwards. The security panel flag, by contrast, follows focus.
     */
    private val showHintList = MutableStateFlow(false)
    private val showPasswordSecurity = MutableStateFlow(false)

    /**
     * Becomes true only after the server rejects the password as pwned. It is cleared only by an
     * already-registered failure, not by editing the password. It feeds the warning through
     * `updateFields`.
     */
    private var isPwnedPassword = false

    var fields: CreateAccountUiStateFields by mutableStateOf(CreateAccountUiStateFields())
        private set
    var isLoading by mutableStateOf(false)
        private set
    /**
     * Set by `scrollToFirstInvalidField` for the UI to scroll to, then reset to None through
     * `onFieldInView` once the UI has handled it.
     */
    var fieldInView: CreateAccountField by mutableStateOf(CreateAccountField.None)
        private set

    private val _dialog = MutableStateFlow<CreateAccountDialogUiState>(CreateAccountDialogUiState.Inactive)
    val dialog: StateFlow<CreateAccountDialogUiState> = _dialog

    /**
     * `combine` re-runs `updateFields` whenever validator state, either flag, or the form's
     * snapshot state changes. `snapshotFlow` turns reads of Compose state into emissions.
     * `combine` emits only after every source has produced a value.
     */
    init {
        ui {
            combine(
                validator.state,
                showPasswordSecurity,
                showHintList,
                snapshotFlow { form.state }
            ) { _, _, _, _ -> updateFields() }
                .collect()
        }
    }

    /**
     * Preferences load off the main thread. Only a Success prefills the form, and an Error leaves
     * the form untouched.
     */
    fun created(): Job = ui {
        val answer = io { preferences.get() }
        if (answer is Success) {
            loadUserSuccess(answer.value)
        }
    }

    fun resumed() {
        background { tracker.registerView() }
    }

    /**
     * The form is updated first so `updateFields` sees the new text. The email error is cleared
     * afterwards, which changes validator state, and the `init` collector then rebuilds the fields
     * again. The other setters follow the same order.
     */
    fun setEmailField(email: TextFieldValue) {
        form.onEmailChanged(email)
        updateFields()
        validator.clearEmail()

        background { tracker.trackInteraction(CreateAccountField.Email) }
    }

    fun setPostcodeField(postcode: TextFieldValue) {
        form.onPostcodeChanged(postcode)
        updateFields()
        validator.clearPostcode()
        background { tracker.trackInteraction(CreateAccountField.Postcode) }
    }

    fun setFirstNameField(firstName: TextFieldValue) {
        form.onFirstNameChanged(firstName)
        updateFields()
        validator.clearFirstName()

        background { tracker.trackInteraction(CreateAccountField.FirstName) }
    }

    fun setLastNameField(lastName: TextFieldValue) {
        form.onLastNameChanged(lastName)
        updateFields()
        validator.clearLastName()

        background { tracker.trackInteraction(CreateAccountField.LastName) }
    }

    fun setPasswordField(password: TextFieldValue) {
        form.onPasswordChanged(password)
        updateFields()
        validator.clearPassword()

        background { tracker.trackInteraction(CreateAccountField.Password) }
    }

    /**
     * Focusing a field only removes that field's error. Nothing is revalidated until submit.
     */
    fun firstNameFieldFocused() {
        validator.clearFirstName()
    }

    fun lastNameFieldFocused() {
        validator.clearLastName()
    }

    fun emailFieldFocused() {
        validator.clearEmail()
    }

    fun postcodeFieldFocused() {
        validator.clearPostcode()
    }

    /**
     * Clearing the error and raising both flags each trigger a rebuild through the combined flow.
     * The password panels therefore appear immediately on focus.
     */
    fun passwordFieldFocused() {
        validator.clearPassword()
        showHintList.value = true
        showPasswordSecurity.value = true
    }

    /**
     * Hides only the security panel. The hint list stays because `showHintList` is left untouched.
     */
    fun passwordFieldUnfocused() {
        showPasswordSecurity.value = false
    }

    /**
     * Validation must run before the scroll and the validity check, because both read
     * `validator.state.value` right after `validate()`. With challenges enabled, the UI shows the
     * challenge and later calls `challengeTokenReceived` with a token. Otherwise the request
     * starts at once with an empty token.
     */
    fun createAccount() {
        emitCommand(CreateAccountCommand.HideKeyboard)
        background { tracker.registrationAttempt() }
        validator.validate()

        scrollToFirstInvalidField()
        if (validator.state.value.isValid) {
            if (arkoseChecks.enabled) {
                emitCommand(CreateAccountCommand.ShowChallenge)
            } else {
                // challengeTokenReceived() is normally called on successful completion of Arkose Challenge,
                // but by passing an empty string, we are simulating the same flow.
                challengeTokenReceived("")
            }
        } else {
            // Only invalid submits are tracked here. The validation state is mapped to a list of
            // errors for the failure event.
            background {
                tracker.registrationFailure(
                    UserAccountFailureReason.Validations(trackingMapper.toValidationErrors(validator.state.value))
                )
            }
        }
    }

    /**
     * The same flag is passed as both `profileCaptureRequired` and `isProfileCaptureFlow`, so
     * sign-in continues the same flow. The UI receives the request code with the route.
     */
    fun signIn() {
        background { tracker.navigatedToSignIn() }
        emitCommand(
            CreateAccountCommand.NavigateTo(
                SignInActivity.route(
                    profileCaptureRequired = isProfileCaptureFlow,
                    isProfileCaptureFlow = isProfileCaptureFlow
                ),
                requestCode = 1001
            )
        )
    }

    fun dismissDialog() {
        _dialog.value = CreateAccountDialogUiState.Inactive
    }

    fun navigateBack() {
        background { tracker.navigateBack() }
        emitCommand(CreateAccountCommand.Finish)
    }

    /**
     * Tracking matches exact strings. Only the terms-of-use and privacy-policy links produce
     * events, and any other link is opened without tracking.
     */
    fun onLinkClicked(link: String) {
        background {
            when (link) {
                "https://www.property-site.example/apps/terms-of-use.html" -> tracker.navigatedToTermsOfUse()
                "https://www.property-site.example/this-site/privacy-policy.html" -> tracker.navigatedToPrivacyPolicy()
            }
        }

        // Only the privacy-policy link is passed through `decorateFooterUrl` before opening. Every
        // other link is opened exactly as received.
        ui {
            val updatedUrl = when (link) {
                "https://www.property-site.example/this-site/privacy-policy.html" -> tracker.decorateFooterUrl(link)
                else -> link
            }
            emitCommand(CreateAccountCommand.OpenUrl(updatedUrl))
        }
    }

    /**
     * The tracked link and the opened link are the same configured value.
     */
    fun passwordWarningSelected() {
        background { tracker.navigateToPwned(passwordSecurityCheck.link) }
        emitCommand(CreateAccountCommand.OpenUrl(passwordSecurityCheck.link))
    }

    /**
     * `isLoading` is raised before the request. The form text is read inside the `io` block, so
     * the values sent are whatever the form holds when the block runs.
     */
    fun challengeTokenReceived(captchaToken: String) {
        ui {
            isLoading = true
            val answer = io {
                with(form.state) {
                    createAccount.createAccount(
                        firstName = firstName.text,
                        lastName = lastName.text,
                        email = email.text,
                        password = password.text,
                        postcode = postcode.text,
                        challengeToken = captchaToken,
                        isProfileCaptureFlow = isProfileCaptureFlow
                    )
                }
            }
            // Both result branches run back on the `ui` scope, where they update Compose state and
            // the dialog.
            when (answer) {
                is Error -> createAccountFailure(answer.error)
                is Success -> createAccountSuccess(answer.value)
            }
        }
    }

    /**
     * Each failure picks a dialog, a tracking reason, or both. PwnedPassword shows no dialog and
     * surfaces only as a field warning through `isPwnedPassword`. RequestInProgress changes
     * nothing before the shared tail.
     */
    private fun createAccountFailure(reason: CreateAccountFailure) {
        when (reason) {
            CreateAccountFailure.EmailAlreadyExists -> {
                isPwnedPassword = false
                _dialog.value = CreateAccountDialogUiState.ShowAlreadyRegisteredMessage
                background { tracker.registrationFailure(UserAccountFailureReason.AlreadyExists) }
            }

            CreateAccountFailure.PwnedPassword -> {
                isPwnedPassword = true
                background { tracker.registrationFailure(UserAccountFailureReason.PasswordPwned) }
            }

            CreateAccountFailure.NoConnection -> {
                _dialog.value = CreateAccountDialogUiState.ConnectivityError
                background { tracker.registrationFailure(UserAccountFailureReason.Connectivity) }
            }

            CreateAccountFailure.RequestInProgress -> Unit
            CreateAccountFailure.InvalidEmail -> {
                _dialog.value = CreateAccountDialogUiState.ApiError
                background { tracker.registrationFailure(UserAccountFailureReason.EmailInvalid) }
            }

            CreateAccountFailure.ServerError -> {
                _dialog.value = CreateAccountDialogUiState.ApiError
                background { tracker.registrationFailure(UserAccountFailureReason.ServerError) }
            }
        }

        // Fields are rebuilt before loading ends, so the pwned warning and the re-enabled form
        // appear together.
        updateFields()
        isLoading = false
    }

    /**
     * The value returned by the tracking block is ignored by `let`. Tracking is started, and
     * navigation is chosen only from `success.requiredUpdate`.
     */
    private fun createAccountSuccess(success: RegistrationSuccess) {
        val navigationCommand: CreateAccountCommand.NavigateTo? = background {
            tracker.registrationSuccessful()
            globalAttributesUseCase.trackAttributes()
        }.let {
            when (val action = success.requiredUpdate) {
                RequiredUpdate.CommPreferencesConsent -> CreateAccountCommand.NavigateTo(
                    route = MarketingCommunicationsActivity.createRoute(
                        pathToConsent = PathToConsent.REGISTRATION
                    )
                )

                is RequiredUpdate.ProfileUpdate -> CreateAccountCommand.NavigateTo(
                    route = BenefitsActivity.createRoute(
                        firstName = action.firstName,
                        commPreferencesPopulated = action.commPreferencesPopulated,
                        pathToConsent = PathToConsent.REGISTRATION
                    )
                )

                // No further step is needed, so there is no navigation command.
                RequiredUpdate.None -> null
            }
        }

        // Navigation, if any, comes before completion. For example, None emits only
        // `Complete(true)`, while ProfileUpdate emits `NavigateTo(Benefits)` and then
        // `Complete(false)`.
        emitCommand(
            *listOfNotNull(
                navigationCommand,
                CreateAccountCommand.Complete(navigationCommand == null)
            ).toTypedArray()
        )
    }

    /**
     * Called by the UI after it has scrolled, so the same field is not scrolled to again.
     */
    fun onFieldInView() {
        fieldInView = CreateAccountField.None
    }

    /**
     * Only a stored email is prefilled, and only when it is non-null and not blank. Other fields
     * stay empty.
     */
    private fun loadUserSuccess(userFormPreferences: UserFormPreferences) {
        with(userFormPreferences) {
            email?.takeUnless { it.isBlank() }?.let {
                form.onEmailChanged(TextFieldValue(it))
                updateFields()
            }
        }
    }

    /**
     * The previous `passwordHintList` is passed back in so the mapper can build the new hint list
     * from the last one shown.
     */
    private fun updateFields() {
        fields = mapper.toFieldsUi(
            form.state,
            validator.state.value,
            showHintList.value,
            showPasswordSecurity.value,
            passwordSecurityCheck.enabled,
            isPwnedPassword,
            fields.passwordHintList
        )
    }

    // Scrolls to the first invalid field
    private fun scrollToFirstInvalidField() {
        // Fields are checked in a fixed order from first name to password, and the first invalid
        // one wins. For example, with last name and password both invalid, the result is LastName.
        val state = validator.state.value
        fieldInView = when {
            !state.firstName.isValid -> CreateAccountField.FirstName
            !state.lastName.isValid -> CreateAccountField.LastName
            !state.email.isValid -> CreateAccountField.Email
            !state.postcode.isValid -> CreateAccountField.Postcode
            !state.password.isValid -> CreateAccountField.Password
            else -> CreateAccountField.None // No invalid field found, so reset the fieldInView
        }
    }
}
