/*
 * Turns each entry-screen event into one tracker call and does nothing else. With Unit as both its
 * state and command type, it holds no UI state and emits no commands.
 */
package com.cytezo.account.mfa.presentation.authenticator

import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorEntryTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class DisableAuthenticatorEntryViewModel(
    private val tracker: DisableAuthenticatorEntryTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<Unit, Unit>(
    initialState = Unit,
    dispatchers = dispatchers
) {

    fun onUiEvent(uiEvent: DisableAuthenticatorEntryUiEvent) {
        when (uiEvent) {
            DisableAuthenticatorEntryUiEvent.Resumed -> tracker.registerView()
            DisableAuthenticatorEntryUiEvent.DisableAuthenticatorClick -> tracker.disableAuthenticatorClicked()
        }
    }
}
