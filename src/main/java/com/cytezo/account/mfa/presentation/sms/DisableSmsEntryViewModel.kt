/*
 * Holds only Unit as state and turns entry-screen events into tracking calls.
 */
package com.cytezo.account.mfa.presentation.sms

import com.cytezo.account.mfa.domain.sms.DisableSmsEntryTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

internal class DisableSmsEntryViewModel(
    private val tracker: DisableSmsEntryTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<Unit, Unit>(
    initialState = Unit,
    dispatchers = dispatchers
) {
    /**
     * The when covers every sealed subtype, and every Resumed event registers another view.
     */
    fun onUiEvent(uiEvent: DisableSmsEntryUiEvent) = when (uiEvent) {
        DisableSmsEntryUiEvent.Resumed -> tracker.registerView()
        DisableSmsEntryUiEvent.DisableSmsClick -> tracker.disableSmsClicked()
    }
}
