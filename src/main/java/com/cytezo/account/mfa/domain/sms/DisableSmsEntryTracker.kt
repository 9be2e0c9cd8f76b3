/*
 * Reports analytics for the screen that manages SMS multi-factor authentication. It sends a screen
 * view when the screen is shown and a form action when disabling SMS begins. Each method launches
 * its own coroutine on the IO dispatcher and returns at once, so callers never wait on tracking.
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

class DisableSmsEntryTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * This is a getter, not a stored value: every access builds a new scope over the IO
     * dispatcher, and no code keeps or cancels it. A launched event therefore outlives the caller,
     * and two events may reach the tracker in either order.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.MfaManageSms,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * The extras mark the begin disable mfa stage under the sms label, using the same form name
     * and flow strings as the verification screen's tracker.
     */
    fun disableSmsClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaManageSms,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        FormLabel(SMS),
                        FormStage(BEGIN_DISABLE_MFA),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA)
                    )
                )
            )
        }
    }

}

private const val SMS = "sms"

private const val MFA_FORM = "mfa form"

private const val MANAGE_MFA = "manage mfa"

private const val BEGIN_DISABLE_MFA = "begin disable mfa"
