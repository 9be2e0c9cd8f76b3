/*
 * Runs the authenticator code entry screen. UI events come into onUiEvent, which cleans the typed
 * code, updates the StateFlows for the verify button, inline error, loading and modal, and reports
 * events to the tracker. A verify click calls the use case inside ui { } and turns its Answer into
 * a command sent through emitCommand. The MfaConfig passed in decides whether "having trouble"
 * opens a modal or goes back to the MFA selector.
 */
package com.cytezo.account.mfa.presentation.authenticator

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorVerificationUseCase
import com.cytezo.account.mfa.domain.authenticator.TotpVerificationError
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Serves as both the largest code length kept and the exact length that enables verification.
 */
private const val TOTP_LENGTH: Int = 6

/**
 * Starts from an AuthenticationVerificationUiState built from config, and the same config is kept
 * for the having-trouble branch.
 */
class AuthenticatorVerificationViewModel(
    private val config: MfaConfig,
    private val totpVerification: AuthenticatorVerificationUseCase,
    private val tracker: AuthenticatorVerificationTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<AuthenticationVerificationUiState, AuthenticatorVerificationCommand>(
    initialState = AuthenticationVerificationUiState(config),
    dispatchers = dispatchers,
) {

    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    private val _showOtpError = MutableStateFlow(false)
    val showOtpError = _showOtpError.asStateFlow()

    private val _verifyEnabled = MutableStateFlow(false)
    val verifyEnabled = _verifyEnabled.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Compose state that holds only digits, at most six of them, and only onUiEvent writes it.
     */
    var code by mutableStateOf("")
        private set

    fun onUiEvent(uiEvent: AuthenticatorVerificationUiEvent) {
        when (uiEvent) {
            is AuthenticatorVerificationUiEvent.CodeChange -> {
                // Non-digits are dropped before truncating, so pasting "12 34-567" keeps the
                // digits "1234567" and then becomes "123456".
                code = uiEvent.code.filter { it.isDigit() }.take(TOTP_LENGTH)
                // The old flag is kept so codeInputSuccess fires only when the flag goes from
                // disabled to enabled. Deleting to five digits and typing a sixth fires it again,
                // but further input after six digits does not.
                val previouslyEnabled = _verifyEnabled.value
                _verifyEnabled.value = code.length == TOTP_LENGTH
                // Any edit to the code hides the incorrect-code error.
                _showOtpError.value = false
                if (!previouslyEnabled && _verifyEnabled.value) {
                    tracker.codeInputSuccess()
                }
            }

            AuthenticatorVerificationUiEvent.Resumed -> tracker.registerView()

            AuthenticatorVerificationUiEvent.VerifyClick -> verifyCode()

            AuthenticatorVerificationUiEvent.HavingTroubleClicked -> {
                tracker.changeMethodClicked()
                // Only ReAuth shows the modal, and every other config goes back to the selector.
                if (config == MfaConfig.ReAuth) {
                    _showModal.value = true
                } else {
                    emitCommand(AuthenticatorVerificationCommand.NavigateBackToMfaSelector)
                }
            }

            AuthenticatorVerificationUiEvent.ModalDismissed -> _showModal.value = false

            AuthenticatorVerificationUiEvent.ContactSupportClicked ->
                emitCommand(AuthenticatorVerificationCommand.NavigateToHelp)
        }
    }

    private fun verifyCode() {
        // A click is ignored while isLoading is true, so the tracker and use case are not called
        // for it.
        if (_isLoading.value) return

        tracker.verificationAttempt()

        ui {
            _isLoading.value = true
            // The code is passed on as it is, because this method does not check its length and
            // depends on the button being enabled only at six digits.
            when (val result: Answer<Unit, TotpVerificationError> = totpVerification.verifyCode(code)) {
                is Success -> {
                    tracker.verificationSuccess()
                    emitCommand(AuthenticatorVerificationCommand.VerificationSuccess)
                }
                is Error -> {
                    val error = result.error
                    // Only IncorrectCode turns the inline error on. GeneralFailure sets it to
                    // false and leaves the message to the ErrorSubmittingCode command.
                    _showOtpError.value = error == TotpVerificationError.IncorrectCode
                    when (error) {
                        TotpVerificationError.IncorrectCode -> {
                            tracker.verificationFailedInvalidCode()
                            emitCommand(AuthenticatorVerificationCommand.IncorrectCodeError)
                        }
                        TotpVerificationError.GeneralFailure -> {
                            tracker.verificationFailedSomethingWentWrong()
                            emitCommand(AuthenticatorVerificationCommand.ErrorSubmittingCode)
                        }
                    }
                }
            }
            // Loading is cleared after both the Success and Error branches, so a later click can
            // verify again.
            _isLoading.value = false
        }
    }

    /**
     * Takes the MfaConfig when the view model is created, and leaves the other constructor
     * arguments to the implementation.
     */
    interface Factory {
        fun create(config: MfaConfig): AuthenticatorVerificationViewModel
    }
}
