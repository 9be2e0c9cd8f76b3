/*
 * A valid form either waits for a challenge token or goes straight to challengeTokenReceived, and
 * only that method calls ChangePasswordUseCase. The private breach flag set by a failure decides
 * the security message under the new password. Tracking calls run through background.
 */
package com.cytezo.android.modules.user.presentation.changepassword

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.user.data.isInvalidCredentials
import com.cytezo.android.modules.user.data.isPwnedPassword
import com.cytezo.android.modules.user.domain.track.ChangePasswordTracker
import com.cytezo.android.modules.user.domain.track.UserAccountFailureReason
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.network.ApiError
import com.cytezo.network.isConnectivityError
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

/**
 * Drives the change-password screen: checks the form locally, asks for the bot challenge when
 * remote config wants it, then changes the password and reports why a change was refused.
 */
class ChangePasswordViewModel(
    private val changePassword: ChangePasswordUseCase,
    private val tracker: ChangePasswordTracker,
    private val remoteConfig: RemoteConfigUseCase,
    val form: ChangePasswordForm,
    private val mapper: ChangePasswordUiMapper,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ChangePasswordUiState, ChangePasswordCommand>(ChangePasswordUiState(), dispatchers) {

    /**
     * Each config is fetched once, on first use, and that same value serves for the rest of this
     * view model's life.
     */
    private val passwordSecurityCheck by lazy { remoteConfig.getConfig<RemoteConfig.PasswordSecurityCheck>() }
    private val arkoseChecks by lazy { remoteConfig.getConfig<RemoteConfig.ArkoseChecks>() }

    /**
     * Set only by a breached-password reply; cleared by a new password or an invalid-credentials
     * reply.
     */
    private var isPwnedPassword = false

    fun onResumed() {
        background { tracker.registerView() }
    }

    fun onCurrentPasswordChanged(value: TextFieldValue) {
        form.onCurrentPasswordChanged(value)
        _state.update { it.copy(currentPasswordError = null) }
    }

    /**
     * A new password clears the breach error of the one before.
     */
    fun onNewPasswordChanged(value: TextFieldValue) {
        form.onNewPasswordChanged(value)
        // Reset before the message is built, so editing turns a breach error back into advice.
        isPwnedPassword = false
        _state.update {
            // Copied from the form, which has just recomputed it.
            it.copy(
                newPasswordError = null,
                showNewPasswordAsError = false,
                passwordHintList = form.hintList,
                passwordSecurityMessage = mapper.securityMessage(passwordSecurityCheck.enabled, isPwnedPassword),
            )
        }
    }

    fun onConfirmPasswordChanged(value: TextFieldValue) {
        form.onConfirmPasswordChanged(value)
        _state.update { it.copy(confirmPasswordError = null) }
    }

    fun onSaveClicked() {
        emitCommand(ChangePasswordCommand.HideKeyboard)
        // Tracked before validation, so forms rejected locally count as attempts.
        background { tracker.changePasswordAttempt() }
        val errors = form.validate()
        // Applied even to a valid form, whose all-false flags clear any stale field errors. After
        // full validation, the hint list shows each rule as met or failed.
        _state.update { mapper.toValidationErrors(errors, it).copy(passwordHintList = form.hintList) }
        when {
            !errors.isValid -> background {
                tracker.failure(UserAccountFailureReason.Validations(errors.trackingErrors))
            }
            // No request is sent here; the change runs only once challengeTokenReceived gets a
            // token.
            arkoseChecks.enabled -> emitCommand(ChangePasswordCommand.ShowChallenge)
            // No challenge required: change with an empty token.
            else -> challengeTokenReceived("")
        }
    }

    fun challengeTokenReceived(token: String) {
        ui {
            _state.update { it.copy(isLoading = true) }
            // The form is read when the token arrives, not when save was pressed.
            val params = ChangePasswordUseCase.Params(form.currentPassword.text, form.newPassword.text, token)
            io { changePassword.execute(params) }
                .onSuccess {
                    background { tracker.changePasswordSuccess() }
                    _state.update { it.copy(isLoading = false) }
                    emitCommandSync(ChangePasswordCommand.Complete)
                }
                .onFailure { error -> changePasswordFailure(error) }
        }
    }

    fun onPasswordWarningClicked() {
        val link = passwordSecurityCheck.link
        background { tracker.navigateToPwned(link) }
        emitCommand(ChangePasswordCommand.OpenUrl(link))
    }

    fun onSnackbarDismissed() {
        _state.update { it.copy(snackbar = SnackbarUi.Inactive) }
    }

    fun onBackPressed() {
        background { tracker.backPressed() }
        emitCommand(ChangePasswordCommand.Finish)
    }

    private fun changePasswordFailure(error: Throwable) {
        val apiError = error as? ApiError
        val reason = when {
            // An unauthorised error never counts as a wrong password; it falls to the breach
            // branch or else to the snackbar.
            apiError != null && !error.isUnauthorised() && apiError.isInvalidCredentials() -> {
                // A wrong current password says nothing about the new one, so a breach flag from
                // an earlier try is dropped.
                isPwnedPassword = false
                _state.update { it.copy(currentPasswordError = mapper.incorrectPasswordError()) }
                UserAccountFailureReason.IncorrectPassword
            }
            apiError != null && apiError.isPwnedPassword() -> {
                isPwnedPassword = true
                // No text is set here; the explanation comes from the security message built
                // below.
                _state.update { it.copy(showNewPasswordAsError = true) }
                UserAccountFailureReason.PasswordPwned
            }
            else -> {
                _state.update { it.copy(snackbar = SnackbarUi.Active(mapper.unexpectedError())) }
                // Example: a connectivity error and a server error show the same snackbar but are
                // tracked as Connectivity and ServerError.
                if (error.isConnectivityError) UserAccountFailureReason.Connectivity else UserAccountFailureReason.ServerError
            }
        }
        // Runs after every branch: loading ends and the message follows the flag just set. With
        // the check enabled and the password breached, this gives DynamicError.
        _state.update {
            it.copy(
                isLoading = false,
                passwordSecurityMessage = mapper.securityMessage(passwordSecurityCheck.enabled, isPwnedPassword),
            )
        }
        background { tracker.failure(reason) }
    }
}
