/*
 * Loads authenticator setup data as soon as the view model is created and turns the result into
 * screen states. It also handles user events. The init block calls refresh, which shows Loading,
 * awaits the use case, then sets Content or the matching error state. Retry runs that same path
 * again. Resumed and Continue only report to the tracker. CopySecret reads the key from the
 * current Content state.
 */
package com.cytezo.account.mfa.presentation.authenticator

import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupError
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class AuthenticatorSetupViewModel(
    private val authenticatorSetup: AuthenticatorSetupUseCase,
    private val clipboardHelper: ClipboardHelper,
    private val tracker: AuthenticatorSetupTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<AuthenticatorSetupUiState, Unit>(
    initialState = AuthenticatorSetupUiState.Loading,
    dispatchers = dispatchers
) {

    init {
        refresh()
    }

    fun onUiEvent(uiEvent: AuthenticatorSetupUiEvent) {
        when (uiEvent) {
            AuthenticatorSetupUiEvent.Resumed -> tracker.registerView()
            AuthenticatorSetupUiEvent.CopySecret -> {
                // If the state is not Content, for example while loading or after an error, an
                // empty string is copied, and the tracker still records the click.
                val secret = (_state.value as? AuthenticatorSetupUiState.Content)?.authenticatorKey.orEmpty()
                clipboardHelper.copyToClipboard(secret)
                tracker.copySecretClicked()
            }
            AuthenticatorSetupUiEvent.Retry -> refresh()
            AuthenticatorSetupUiEvent.Continue -> tracker.continueClicked()
        }
    }

    private fun refresh() {
        ui {
            // Going back to Loading first means a Retry from an error state shows progress until
            // the new result arrives.
            _state.value = AuthenticatorSetupUiState.Loading
            val result = authenticatorSetup.invoke()
            if (result is Success) {
                _state.value = AuthenticatorSetupUiState.Content(
                    qrCodeUrl = result.value.qrCodeUrl,
                    authenticatorKey = result.value.authenticatorKey
                )
            }
            if (result is Error) {
                // This when is used as an expression, so each error case must map to a UI state
                // for the code to compile.
                _state.value = when (result.error) {
                    AuthenticatorSetupError.SomethingWentWrong -> AuthenticatorSetupUiState.SomethingWentWrong
                    AuthenticatorSetupError.NoConnection -> AuthenticatorSetupUiState.NoConnection
                }
            }
        }
    }
}
