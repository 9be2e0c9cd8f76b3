/*
 * Sends analytics events for the SMS entry screen: one when the screen is shown and one when the
 * user taps to enable SMS. Both events name the same fixed screen, and each method launches a
 * coroutine on the IO dispatcher and returns without waiting for it.
 */
package com.cytezo.account.mfa.domain.sms

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val ENABLE_METHOD = "enable method"
private const val MFA_FORM = "mfa form"
private const val SETUP_MFA = "setup mfa"
private const val SMS = "sms"

class SmsEntryTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * Rebuilt on each access and never stored, so this class does not cancel the tracking jobs it
     * launches.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.MfaSmsEntry,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * Reports a tap with the form extras label "sms", stage "enable method", name "mfa form" and
     * flow "setup mfa".
     */
    fun enableSmsClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsEntry,
                    extras = setOf(
                        Gesture.tap,
                        FormLabel(SMS),
                        FormStage(ENABLE_METHOD),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA),
                    )
                )
            )
        }
    }
}
