/*
 * Routes SMS entry screen events to the tracker and emits a navigation command only for the enable
 * tap. Its state type is Unit, so it holds no state.
 */
package com.cytezo.account.mfa.presentation.sms

import com.cytezo.account.mfa.domain.sms.SmsEntryTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class SmsEntryViewModel(
    private val tracker: SmsEntryTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<Unit, SmsEntryCommand>(Unit, dispatchers) {
    fun onUiEvent(uiEvent: SmsEntryUiEvent) {
        when (uiEvent) {
            // Runs on each resume, so every return to the screen is counted again.
            SmsEntryUiEvent.Resumed -> tracker.registerView()

            SmsEntryUiEvent.EnableSmsClick -> {
                tracker.enableSmsClicked()
                emitCommand(SmsEntryCommand.NavigateToSmsVerification)
            }
        }
    }
}
