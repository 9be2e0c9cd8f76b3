/*
 * Drives an SMS one-time-code screen. On creation it asks the use case to send a code, then shows
 * a masked phone number and a countdown until the code expires, and it accepts typed digits until
 * six are present. onUiEvent routes each UI event to requestCode, verifyCode, the resend
 * countdown, a navigation command or the modal flag. Results go out through the base class's
 * screen state plus separate state flows for loading, the OTP error, countdown text and button
 * enablement. requestCode and verifyCode share _isLoading, and each returns early while it is set.
 */
package com.cytezo.account.mfa.presentation.sms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.domain.sms.RequestCodeError
import com.cytezo.account.mfa.domain.sms.SmsVerification
import com.cytezo.account.mfa.domain.sms.SmsVerificationTracker
import com.cytezo.account.mfa.domain.sms.SmsVerificationUseCase
import com.cytezo.account.mfa.domain.sms.VerificationError
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Serves both as the cap on typed digits and as the exact length that enables the verify button.
 */
private const val OTP_LENGTH = 6

/**
 * Zero-padded minutes and seconds, so 65 seconds shows as "01:05".
 */
private const val TIME_FORMAT = "%02d:%02d"

/**
 * Goes in front of the last four digits of the number, so "0123456789" is shown as "*******6789".
 */
private const val PHONE_MASK = "*******"

class SmsVerificationViewModel @AssistedInject constructor(
    @Assisted private val config: MfaConfig,
    private val smsVerification: SmsVerificationUseCase,
    private val countdownTimer: CountdownTimer,
    private val tracker: SmsVerificationTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<SmsVerificationUiState, SmsVerificationCommand>(
    initialState = SmsVerificationUiState.Loading,
    dispatchers = dispatchers
) {
    @AssistedFactory
    interface Factory {
        fun create(
            config: MfaConfig,
        ): SmsVerificationViewModel
    }

    /**
     * The two job handles let a restart cancel the previous countdown, so two collectors never
     * write the same flow.
     */
    private var otpCountdownJob: Job? = null
    private var resendCountdownJob: Job? = null

    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber = _phoneNumber.asStateFlow()

    private val _countdown = MutableStateFlow("")
    val countdown = _countdown.asStateFlow()

    /**
     * Null when no resend wait is running; otherwise the seconds left before resend is allowed.
     */
    private val _resendCodeCountdown = MutableStateFlow<Long?>(null)
    val resendCodeCountdown = _resendCodeCountdown.asStateFlow()

    /**
     * Starts true, so a resend is possible before any resend countdown has run.
     */
    private val _resendEnabled = MutableStateFlow(true)
    val resendEnabled = _resendEnabled.asStateFlow()

    private val _showOtpError = MutableStateFlow(false)
    val showOtpError = _showOtpError.asStateFlow()

    private val _verifyEnabled = MutableStateFlow(false)
    val verifyEnabled = _verifyEnabled.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Decides the argument passed to requestCode and whether "having trouble" navigates back or
     * opens the modal.
     */
    val isSetupFlow = config == MfaConfig.Setup
    /**
     * Compose state, so the input field recomposes on change; only onUiEvent writes it.
     */
    var smsCode by mutableStateOf("")
        private set

    init {
        requestCode()
    }

    fun onUiEvent(uiEvent: SmsVerificationUiEvent) {
        when (uiEvent) {
            is SmsVerificationUiEvent.SmsCodeChange -> {
                // Non-digits are dropped before truncating, so pasting "12-34 56 7" yields
                // "123456".
                smsCode = uiEvent.code
                    .filter { it.isDigit() }
                    .take(OTP_LENGTH)

                // Captured before the update, so codeInputSuccess fires only on the step from
                // incomplete to complete, not on every edit made while six digits are present. Any
                // edit also clears the OTP error.
                val wasDisabled = !_verifyEnabled.value
                _verifyEnabled.value = smsCode.length == OTP_LENGTH
                _showOtpError.value = false

                if (wasDisabled && _verifyEnabled.value) {
                    tracker.codeInputSuccess()
                }
            }

            SmsVerificationUiEvent.VerifyClick -> verifyCode()
            SmsVerificationUiEvent.ResendClick -> {
                // The click is tracked even when ignored during loading. The resend countdown
                // starts only when a request is actually issued.
                tracker.resendCodeClicked()
                if (_isLoading.value.not()) {
                    requestCode()
                    startResendCountdown()
                }
            }

            SmsVerificationUiEvent.UpdatePhoneNumber -> tracker.updateYourNumberClicked()
            SmsVerificationUiEvent.HavingTroubleClick -> {
                tracker.changeMethodClicked(isSetupFlow)
                if (isSetupFlow) {
                    emitCommand(SmsVerificationCommand.NavigateBackToMfaSelector)
                } else {
                    // Outside setup the modal is shown instead; ModalDismissed hides it again.
                    _showModal.value = true
                }
            }

            SmsVerificationUiEvent.ContactSupportClicked -> emitCommand(
                SmsVerificationCommand.NavigateToHelp
            )

            SmsVerificationUiEvent.ModalDismissed -> _showModal.value = false
            SmsVerificationUiEvent.Retry -> {
                // Resetting to Loading first matters: the error branches in requestCode check for
                // Content, so a failed retry ends in a full-screen error state rather than the
                // ErrorResendingCode command.
                _state.value = SmsVerificationUiState.Loading
                requestCode()
            }

            SmsVerificationUiEvent.Resumed -> {
                tracker.registerView()
            }
        }
    }

    private fun requestCode() {
        if (_isLoading.value) return

        ui {
            _isLoading.value = true

            val result: Answer<SmsVerification, RequestCodeError> = smsVerification.requestCode(
                !isSetupFlow
            )

            if (result is Success) {
                val verification = result.value

                _state.value = SmsVerificationUiState.Content
                _phoneNumber.value = PHONE_MASK + verification.phoneNumber.takeLast(4)
                // Each successful request restarts the expiry countdown with the new timeout.
                startOtpCountdown(verification.timeoutMillis)
            }

            if (result is Error) {
                // Content means a code was already shown, so a failure becomes a transient
                // command. In any other state the failure replaces the whole screen.
                when (result.error) {
                    // MfaDisabled is handled like a finished verification.
                    RequestCodeError.MfaDisabled -> emitCommand(SmsVerificationCommand.VerificationSuccess)
                    RequestCodeError.InvalidNumber -> emitCommand(SmsVerificationCommand.PhoneNumberNeedsUpdate)
                    RequestCodeError.NumberNotFound -> emitCommand(SmsVerificationCommand.AddPhoneNumber)
                    RequestCodeError.RequestError -> {
                        if (state.value == SmsVerificationUiState.Content) {
                            emitCommand(SmsVerificationCommand.ErrorResendingCode)
                        } else {
                            _state.value = SmsVerificationUiState.NoConnection
                        }
                    }

                    RequestCodeError.Generic -> {
                        if (state.value == SmsVerificationUiState.Content) {
                            emitCommand(SmsVerificationCommand.ErrorResendingCode)
                        } else {
                            _state.value = SmsVerificationUiState.SomethingWentWrong
                        }
                    }

                    RequestCodeError.TooManyAttempts -> {
                        if (state.value == SmsVerificationUiState.Content) {
                            emitCommand(SmsVerificationCommand.ErrorResendingCode)
                            // TooManyAttempts also logs an exception, with a different type for
                            // each branch.
                            ErrorTracker.log(this@SmsVerificationViewModel, SmsVerificationTooManyAttemptsSnackbarException())
                        } else {
                            _state.value = SmsVerificationUiState.SomethingWentWrong
                            ErrorTracker.log(this@SmsVerificationViewModel, SmsVerificationTooManyAttemptsSomethingWentWrongException())
                        }
                    }
                }
            }

            // Cleared after either outcome, so the next request or verify can start.
            _isLoading.value = false
        }
    }

    private fun verifyCode() {
        if (_isLoading.value) return

        // Tracked synchronously, before the coroutine launches and after the loading guard.
        tracker.codeSubmitAttempt()
        ui {
            _isLoading.value = true
            val result = smsVerification.verifyCode(smsCode)

            if (result is Success) {
                tracker.codeSubmitSuccess()
                emitCommand(SmsVerificationCommand.VerificationSuccess)
            }

            if (result is Error) {
                tracker.codeSubmitFailure(result.error)

                // The error flag is raised only for invalid or expired codes. GeneralFailure emits
                // its command without flagging the field.
                _showOtpError.value =
                    result.error == VerificationError.InvalidCode || result.error == VerificationError.ExpiredCode

                emitCommand(
                    when (result.error) {
                        VerificationError.GeneralFailure -> SmsVerificationCommand.ErrorSubmittingCode
                        VerificationError.InvalidCode -> SmsVerificationCommand.IncorrectCodeError
                        VerificationError.ExpiredCode -> SmsVerificationCommand.CodeExpiredError
                    }
                )
            }

            _isLoading.value = false
        }
    }

    private fun startResendCountdown() {
        resendCountdownJob?.cancel()

        // Sixty seconds, given in milliseconds.
        val resendCodeCountdownTimeout = 60 * 1000L
        resendCountdownJob = ui {
            countdownTimer.start(resendCodeCountdownTimeout)
                .collect { secondsRemaining ->
                    _resendEnabled.value = secondsRemaining == 0L
                    _resendCodeCountdown.value = if (secondsRemaining <= 0) null else secondsRemaining
                }
        }
    }

    private fun startOtpCountdown(timeoutMillis: Long) {
        otpCountdownJob?.cancel()

        otpCountdownJob = ui {
            countdownTimer.start(timeoutMillis).collect { remaining ->
                val mins = remaining / 60
                val secs = remaining % 60
                _countdown.value = TIME_FORMAT.format(mins, secs)
            }
        }
    }
}
