/*
 * Forwards entry-screen events to the tracker and does nothing else. Both BaseViewModel type
 * arguments are Unit, so it holds no UI state and sends no commands.
 */
package com.cytezo.account.mfa.presentation.mfa

import com.cytezo.account.mfa.domain.mfa.MfaEntryTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class MfaEntryViewModel(
    private val tracker: MfaEntryTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<Unit, Unit>(Unit, dispatchers) {

    fun onUiEvent(uiEvent: MfaEntryUiEvent) {
        when (uiEvent) {
            MfaEntryUiEvent.Resumed -> {
                tracker.registerView()
            }

            MfaEntryUiEvent.SelectorClick -> {
                tracker.selectorClicked()
            }
        }
    }
}
