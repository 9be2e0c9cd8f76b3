/*
 * Drives a screen that turns off SMS-based verification: on creation it asks the use case to send
 * a code, then collects a six-digit SMS code and a password and submits both. Request and submit
 * outcomes become either a screen-level state (Loading, Content, SomethingWentWrong, NoConnection)
 * or a one-off command, and tracker calls record the user's steps. The shared isLoading flag makes
 * requestCode and disableVerification return early while either one is running. Two countdown jobs
 * run on their own: one shows how long the current code stays valid, and the other holds back
 * resending for a minute.
 */
package com.cytezo.account.mfa.presentation.sms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationTracker
import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationUseCase
import com.cytezo.account.mfa.domain.sms.DisableVerificationError
import com.cytezo.account.mfa.domain.sms.RequestCodeError.Generic
import com.cytezo.account.mfa.domain.sms.RequestCodeError.MfaDisabled
import com.cytezo.account.mfa.domain.sms.RequestCodeError.RequestError
import com.cytezo.account.mfa.domain.sms.RequestCodeError.TooManyAttempts
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.CodeExpiredError
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.DisableSuccess
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.ErrorResendingCode
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.ErrorSubmittingCode
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.IncorrectCodeError
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.IncorrectPasswordError
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationCommand.NavigateToContactSupport
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.ContactSupportClicked
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.DisableClick
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.PasswordChange
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.ResendClick
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.Resumed
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.Retry
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiEvent.SmsCodeChange
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiState.Content
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiState.Loading
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiState.NoConnection
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiState.SomethingWentWrong
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Input fields are Compose state written only through onUiEvent, while the derived flags are
 * StateFlows that the same handler and the request coroutines keep in step.
 */
@Suppress("TooManyFunctions")
class DisableSmsVerificationViewModel(
    private val disableSmsVerification: DisableSmsVerificationUseCase,
    private val countdownTimer: CountdownTimer,
    private val tracker: DisableSmsVerificationTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<DisableSmsVerificationUiState, DisableSmsVerificationCommand>(
    DisableSmsVerificationUiState.Loading,
    dispatchers
) {

    /**
     * Each countdown job is kept so that starting it again cancels the old one, which stops two
     * timers writing to the same flow.
     */
    private var otpCountdownJob: Job? = null
    private var resendCountdownJob: Job? = null

    /**
     * Holds the masked number built in requestCode and stays empty until a request succeeds.
     */
    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber.asStateFlow()

    private val _countdown = MutableStateFlow("")
    val countdown: StateFlow<String> = _countdown.asStateFlow()

    /**
     * Null means no resend wait is showing, both before the first resend and once the wait reaches
     * zero.
     */
    private val _resendCodeCountdown = MutableStateFlow<Long?>(null)
    val resendCodeCountdown: StateFlow<Long?> = _resendCodeCountdown.asStateFlow()

    /**
     * Starts true and only the resend countdown changes it, so resending is allowed until the
     * first resend click.
     */
    private val _resendEnabled = MutableStateFlow(true)
    val resendEnabled: StateFlow<Boolean> = _resendEnabled.asStateFlow()

    private val _showOtpError = MutableStateFlow(false)
    val showOtpError: StateFlow<Boolean> = _showOtpError.asStateFlow()

    private val _showPasswordError = MutableStateFlow(false)
    val showPasswordError: StateFlow<Boolean> = _showPasswordError.asStateFlow()

    private val _disableEnabled = MutableStateFlow(false)
    val disableEnabled: StateFlow<Boolean> = _disableEnabled.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * The state starts as Loading, so when this first request fails, the error replaces the whole
     * screen instead of emitting a resend-error command.
     */
    init {
        requestCode()
    }

    var smsCode by mutableStateOf(value = "")
        private set

    var password by mutableStateOf(value = "")
        private set

    fun onUiEvent(uiEvent: DisableSmsVerificationUiEvent) {
        when (uiEvent) {
            is SmsCodeChange -> {
                // Non-digits are dropped before the length cap, so pasting "12-34 5678" stores
                // "123456".
                smsCode = uiEvent.code
                    .filter { it.isDigit() }
                    .take(OTP_LENGTH)
                _showOtpError.value = false
                updateDisableButtonState()
            }

            is PasswordChange -> {
                password = uiEvent.password
                _showPasswordError.value = false
                updateDisableButtonState()
            }

            ContactSupportClicked -> emitCommand(NavigateToContactSupport)
            DisableClick -> disableVerification()
            // The click is tracked even when a request is running and the click is ignored.
            ResendClick -> {
                tracker.resendCodeClicked()
                if (isLoading.value.not()) {
                    requestCode()
                    startResendCountdown()
                }
            }
            // Going back to Loading first makes a failed retry reach the full-screen branches in
            // requestCode again, because state is no longer Content.
            Retry -> {
                _state.value = Loading
                requestCode()
            }

            Resumed -> tracker.registerView()
        }
    }

    private fun updateDisableButtonState() {
        // codeInputSuccess fires only when the button goes from disabled to enabled, for example
        // when the sixth digit is typed with a password present, and not on every later edit that
        // keeps it enabled.
        val wasEnabled = _disableEnabled.value
        _disableEnabled.value = smsCode.length == OTP_LENGTH && password.isNotEmpty()
        if (wasEnabled.not() && _disableEnabled.value) tracker.codeInputSuccess()
    }

    private fun requestCode() {
        // Returns early while a code request or a submit is running, so two calls cannot overlap.
        if (isLoading.value) return
        ui {
            _isLoading.value = true
            when (val result = disableSmsVerification.requestCode()) {
                is Success -> {
                    _state.value = Content
                    // only the last four digits of the number are shown
                    _phoneNumber.value = PHONE_MASK + result.value.phoneNumber.takeLast(4)
                    startOtpCountdown(result.value.timeoutMillis)
                }

                is Error -> when (result.error) {
                    // Each error branch follows the same rule: once Content is showing, the
                    // failure came from a resend and is reported as a command, and before that it
                    // replaces the screen state.
                    TooManyAttempts -> {
                        val hasContent = state.value is Content
                        if (hasContent) {
                            emitCommand(ErrorResendingCode)
                            ErrorTracker.log(
                                this@DisableSmsVerificationViewModel,
                                DisableSmsVerificationTooManyAttemptsSnackbarException()
                            )
                        } else {
                            _state.value = SomethingWentWrong
                            ErrorTracker.log(
                                this@DisableSmsVerificationViewModel,
                                DisableSmsVerificationTooManyAttemptsSomethingWentWrongException()
                            )
                        }
                    }

                    Generic -> {
                        val hasContent = state.value is Content
                        if (hasContent) {
                            emitCommand(ErrorResendingCode)
                        } else {
                            _state.value = SomethingWentWrong
                        }
                    }

                    RequestError -> {
                        val hasContent = state.value is Content
                        if (hasContent) {
                            emitCommand(ErrorResendingCode)
                        } else {
                            // A request failure before any content shows the no-connection screen
                            // instead of the generic one.
                            _state.value = NoConnection
                        }
                    }

                    // The use case reporting verification as already off counts as a successful
                    // disable.
                    MfaDisabled -> emitCommand(DisableSuccess)

                    else -> {
                        val hasContent = state.value is Content
                        if (hasContent) {
                            emitCommand(ErrorResendingCode)
                        } else {
                            _state.value = SomethingWentWrong
                        }
                    }
                }
            }
            // Cleared after every handled outcome, which lets requestCode and disableVerification
            // run again.
            _isLoading.value = false
        }
    }

    private fun disableVerification() {
        if (isLoading.value) return
        // The attempt is tracked only when a submit actually starts, not while a request is still
        // running.
        tracker.codeSubmitAttempt()
        ui {
            _isLoading.value = true
            when (val result = disableSmsVerification.disableVerification(smsCode, password)) {
                is Success -> {
                    tracker.codeSubmitSuccess()
                    emitCommand(DisableSuccess)
                }

                is Error -> {
                    tracker.codeSubmitFailure(result.error)

                    // Invalid and expired codes both mark the code field, an invalid password
                    // marks only the password field, and a general failure clears both marks.
                    _showOtpError.value = result.error == DisableVerificationError.InvalidCode ||
                        result.error == DisableVerificationError.ExpiredCode
                    _showPasswordError.value = result.error == DisableVerificationError.InvalidPassword

                    // The when covers all four errors, and each one maps to exactly one command.
                    val command = when (result.error) {
                        DisableVerificationError.InvalidCode -> IncorrectCodeError
                        DisableVerificationError.ExpiredCode -> CodeExpiredError
                        DisableVerificationError.InvalidPassword -> IncorrectPasswordError
                        DisableVerificationError.GeneralFailure -> ErrorSubmittingCode
                    }

                    emitCommand(command)
                }
            }
            _isLoading.value = false
        }
    }

    private fun startResendCountdown() {
        resendCountdownJob?.cancel()
        // The timer is started for 60 000 ms, and the collector treats each value it receives as
        // whole seconds remaining.
        resendCountdownJob = ui {
            // one minute before the code can be resent
            countdownTimer.start(60_000L)
                .collect { seconds ->
                    _resendEnabled.value = seconds == 0L
                    // When the value is zero, resend is enabled again and the countdown text is
                    // hidden, because null is stored.
                    _resendCodeCountdown.value = if (seconds <= 0) null else seconds
                }
        }
    }

    private fun startOtpCountdown(timeoutMillis: Long) {
        otpCountdownJob?.cancel()
        otpCountdownJob = ui {
            countdownTimer.start(timeoutMillis).collect {
                // Remaining seconds are split into minutes and seconds, so 125 becomes "02:05"
                // through TIME_FORMAT.
                val minutes = it / 60
                val seconds = it % 60
                _countdown.value = String.format(TIME_FORMAT, minutes, seconds)
            }
        }
    }
}

/**
 * Used both to cap the typed code and as the exact length that enables the disable button.
 */
private const val OTP_LENGTH = 6
private const val PHONE_MASK = "*******"
private const val TIME_FORMAT = "%02d:%02d"
