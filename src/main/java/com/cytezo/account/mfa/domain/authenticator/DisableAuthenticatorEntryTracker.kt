/*
 * Sends analytics events for the screen where a user manages their authenticator app. It sends one
 * screen view when the screen is shown and one tap action when the user starts disabling the
 * authenticator. Each call launches its tracking work on the IO dispatcher and returns at once, so
 * callers never wait for tracking to finish.
 */
package com.cytezo.account.mfa.domain.authenticator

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

private const val MFA_FORM = "mfa form"
private const val AUTHENTICATOR_APP = "authenticator app"
private const val BEGIN_DISABLE_MFA = "begin disable mfa"
private const val MANAGE_MFA = "manage mfa"

class DisableAuthenticatorEntryTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * This is a getter, so every access creates a fresh scope that nothing holds or cancels.
     * Launched events keep running after the caller is gone.
     */
    private val scope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.MfaManageAuthenticator,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * The extras use the constants above to label the tap as the begin disable mfa stage of the
     * manage mfa flow, for the authenticator app field of the mfa form.
     */
    fun disableAuthenticatorClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaManageAuthenticator,
                    extras = setOf(
                        Gesture.tap,
                        FormLabel(AUTHENTICATOR_APP),
                        FormStage(BEGIN_DISABLE_MFA),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA)
                    )
                )
            )
        }
    }
}
