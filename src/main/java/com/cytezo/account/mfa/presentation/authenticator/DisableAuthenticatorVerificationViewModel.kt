/*
 * Runs the screen that turns off authenticator-app verification. It holds the typed code and
 * password as Compose state, and it exposes the error, button-enabled and loading flags as
 * StateFlows. Each input event clears its own error flag and works out again whether the disable
 * button may be pressed. A disable click calls the use case inside `ui`, then turns the result
 * into tracker calls, error flags and one-shot commands. Every path ends by clearing the loading
 * flag.
 */
package com.cytezo.account.mfa.presentation.authenticator

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationError
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationTracker
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Number of digits the code needs: longer input is cut to this length, and the button only turns
 * on at exactly this length.
 */
private const val OTP_LENGTH = 6

class DisableAuthenticatorVerificationViewModel(
    private val disableAuthenticatorVerification: DisableAuthenticatorVerificationUseCase,
    private val tracker: DisableAuthenticatorVerificationTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<Unit, DisableAuthenticatorVerificationCommand>(Unit, dispatchers) {
    private val _showOtpError = MutableStateFlow(false)
    val showOtpError = _showOtpError.asStateFlow()

    private val _showPasswordError = MutableStateFlow(false)
    val showPasswordError = _showPasswordError.asStateFlow()

    private val _disableEnabled = MutableStateFlow(false)
    val disableEnabled = _disableEnabled.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    var authenticatorCode by mutableStateOf("")
        private set

    var password by mutableStateOf("")
        private set

    fun onUiEvent(uiEvent: DisableAuthenticatorVerificationUiEvent) {
        when (uiEvent) {
            is DisableAuthenticatorVerificationUiEvent.AuthenticatorCodeChange -> {
                // Keeps the digits and then the first six, so a pasted "12a3 4567" becomes
                // "1234567" and then "123456".
                authenticatorCode = uiEvent.code.filter { char -> char.isDigit() }.take(OTP_LENGTH)
                // Editing hides the earlier invalid-code marker until the next failed submit sets
                // it again.
                _showOtpError.value = false
                updateDisableButtonState()
            }

            is DisableAuthenticatorVerificationUiEvent.PasswordChange -> {
                password = uiEvent.password
                _showPasswordError.value = false
                updateDisableButtonState()
            }

            DisableAuthenticatorVerificationUiEvent.Resumed -> {
                tracker.registerView()
            }

            DisableAuthenticatorVerificationUiEvent.DisableClick -> {
                disableVerification()
            }

            DisableAuthenticatorVerificationUiEvent.ContactSupportClicked -> {
                emitCommand(DisableAuthenticatorVerificationCommand.NavigateToContactSupport)
            }
        }
    }

    /**
     * The button turns on only when the code has exactly six digits and the password is not empty.
     */
    private fun updateDisableButtonState() {
        val previouslyEnabled = _disableEnabled.value
        _disableEnabled.value =
            authenticatorCode.length == OTP_LENGTH && password.isNotEmpty()

        // Track only the transition from disabled to enabled
        if (!previouslyEnabled && _disableEnabled.value) {
            // For example, typing the sixth digit with a password already entered fires this once.
            // Deleting a digit turns the button off, so typing it again fires it again.
            tracker.codeInputSuccess()
        }
    }


    private fun disableVerification() {
        // A click that comes while the loading flag is still set is ignored.
        if (_isLoading.value) return
        tracker.codeSubmitAttempt()
        ui {
            _isLoading.value = true
            // Sends the code and password as they stand when the coroutine runs.
            val result = disableAuthenticatorVerification.disableVerification(authenticatorCode, password)

            if (result is Success) {
                tracker.codeSubmitSuccess()
                emitCommand(DisableAuthenticatorVerificationCommand.DisableSuccess)
            }

            if (result is Error) {
                tracker.codeSubmitFailure(result.error)
                // Only the flag that matches the error turns on, and a GeneralFailure clears both
                // flags.
                _showOtpError.value =
                    result.error == DisableAuthenticatorVerificationError.InvalidCode
                _showPasswordError.value =
                    result.error ==  DisableAuthenticatorVerificationError.InvalidPassword

                // Used as an expression, this `when` must cover every error case, so each error
                // maps to exactly one command.
                val command = when (result.error) {
                    DisableAuthenticatorVerificationError.InvalidCode -> {
                        DisableAuthenticatorVerificationCommand.IncorrectCodeError
                    }

                    DisableAuthenticatorVerificationError.InvalidPassword -> {
                        DisableAuthenticatorVerificationCommand.IncorrectPasswordError
                    }

                    DisableAuthenticatorVerificationError.GeneralFailure -> {
                        DisableAuthenticatorVerificationCommand.ErrorSubmittingCode
                    }
                }

                emitCommand(command)
            }

            // Reached after both success and error, so the loading flag is cleared in both cases.
            _isLoading.value = false
        }
    }
}
