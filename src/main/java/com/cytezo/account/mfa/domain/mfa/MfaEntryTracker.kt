/*
 * Reports analytics for the MFA setup entry screen: a screen view and a tap that begins setup.
 * Each public method launches a fire-and-forget coroutine on the io dispatcher and passes one
 * TrackingEvent to the injected TrackingUseCase, so callers return at once and need no call order.
 */
package com.cytezo.account.mfa.domain.mfa

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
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

class MfaEntryTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * A new scope is built on every access, so each launch gets its own job rather than one shared
     * with, or cancelled by, any owner.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    ScreenName.MfaSetup,
                    ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * The stage, form and flow attributes tag this tap so that it lines up with the selector and
     * success events, which use the same form and flow strings.
     */
    fun selectorClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.MfaForm,
                    ScreenChannel.GENERAL,
                    ScreenName.MfaSetup,
                    setOf(
                        Gesture.tap,
                        FormStage(BEGIN_SETUP),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA)
                    )
                )
            )
        }
    }
}

private const val BEGIN_SETUP = "begin setup"
private const val MFA_FORM = "mfa form"
private const val SETUP_MFA = "setup mfa"
