/*
 * Forwards the MFA success screen's events to its tracker only. It holds no state and emits no
 * commands, so its state and command types are Unit.
 */
package com.cytezo.account.mfa.presentation.mfa

import com.cytezo.account.mfa.domain.mfa.MfaSuccessTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class MfaSuccessViewModel(
    private val tracker: MfaSuccessTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<Unit, Unit>(
    initialState = Unit,
    dispatchers = dispatchers
) {
    fun onUiEvent(uiEvent: MfaSuccessUiEvent) {
        when (uiEvent) {
            // Each resume registers a view, so returning to the screen counts again.
            MfaSuccessUiEvent.Resumed -> tracker.registerView()
            MfaSuccessUiEvent.FinishClick -> tracker.finishClicked()
        }
    }
}
