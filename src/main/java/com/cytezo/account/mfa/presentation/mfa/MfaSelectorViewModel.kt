/*
 * Turns the stored MFA method into selector state and maps taps on the SMS or authenticator option
 * to navigation commands. The state is loaded at construction and again on every Resumed event, so
 * coming back from an enable or disable flow shows the current method. Tap handling reads
 * state.value.active: tapping the option that is already active leads to its disable screen, and
 * any other tap leads to its enable screen.
 */
package com.cytezo.account.mfa.presentation.mfa

import com.cytezo.account.mfa.domain.mfa.MfaSelectorTracker
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorUiState.MfaOption
import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class MfaSelectorViewModel(
    private val tracker: MfaSelectorTracker,
    private val getMfaMethod: GetMfaMethodUseCase,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<MfaSelectorUiState, MfaSelectorCommand>(
    initialState = MfaSelectorUiState(),
    dispatchers = dispatchers
) {

    init {
        // Loads once at construction so the state has an active option before the first resume.
        loadMfaMethod()
    }

    fun onUiEvent(uiEvent: MfaSelectorUiEvent) {
        when (uiEvent) {
            MfaSelectorUiEvent.Resumed -> {
                loadMfaMethod()
                tracker.registerView()
            }
            MfaSelectorUiEvent.SmsSelected -> {
                tracker.smsSelected()
                // Example: active = Sms gives NavigateToDisableSms, while active = Authenticator
                // or null gives NavigateToEnableSms.
                val command = when (state.value.active) {
                    MfaOption.Sms -> MfaSelectorCommand.NavigateToDisableSms
                    else -> MfaSelectorCommand.NavigateToEnableSms
                }
                emitCommand(command)
            }
            MfaSelectorUiEvent.AuthenticatorSelected -> {
                tracker.authenticatorSelected()
                val command = when (state.value.active) {
                    MfaOption.Authenticator -> MfaSelectorCommand.NavigateToDisableAuthenticator
                    else -> MfaSelectorCommand.NavigateToEnableAuthenticator
                }
                emitCommand(command)
            }
        }
    }

    private fun loadMfaMethod() {
        ui {
            // Builds a fresh state rather than copying, so any other fields take their defaults,
            // and a null method leaves no option active.
            _state.value = MfaSelectorUiState(
                active = when (getMfaMethod.getMethod()) {
                    MfaMethod.Sms -> MfaOption.Sms
                    MfaMethod.Authenticator -> MfaOption.Authenticator
                    null -> null
                }
            )
        }
    }
}
