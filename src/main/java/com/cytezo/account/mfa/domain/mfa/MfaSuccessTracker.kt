/*
 * Reports analytics for the MFA setup success screen: its view and the tap that finishes setup.
 * Each call launches a coroutine on the io dispatcher and sends one event through TrackingUseCase.
 * The finish event also asks GetMfaMethodUseCase which method was set up. That way the label
 * reflects the chosen method, while stage, form and flow match the other MFA trackers.
 */
package com.cytezo.account.mfa.domain.mfa

import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.domain.auth.MfaMethod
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

class MfaSuccessTracker(
    private val track: TrackingUseCase,
    private val getMfaMethod: GetMfaMethodUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * The scope is recreated on each access, so every launch runs in its own scope with its own
     * job.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    ScreenName.MfaSetupSuccess,
                    ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * The method is read inside the launched coroutine, so the lookup runs on the io dispatcher at
     * send time. Only MfaMethod.Sms yields the label sms. Any other result, for example an
     * authenticator method, is labelled authenticator app.
     */
    fun finishClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.MfaForm,
                    ScreenChannel.GENERAL,
                    ScreenName.MfaSetupSuccess,
                    setOf(
                        Gesture.tap,
                        FormLabel(
                            if (getMfaMethod.getMethod() == MfaMethod.Sms)
                                SMS
                            else
                                AUTHENTICATOR_APP
                        ),
                        FormStage(FINISH_SETUP),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA)
                    )
                )
            )
        }
    }
}

private const val AUTHENTICATOR_APP = "authenticator app"
private const val FINISH_SETUP = "finish setup"
private const val MFA_FORM = "mfa form"
private const val SETUP_MFA = "setup mfa"
private const val SMS = "sms"
