/*
 * Reports analytics for the MFA method selection screen: its view and a tap on either the SMS or
 * the authenticator-app option. Each call launches a coroutine on the io dispatcher, sends one
 * event through TrackingUseCase and returns immediately. The two tap events differ only in their
 * FormLabel. Both share the select-method stage and the form and flow names used by the entry and
 * success trackers.
 */
package com.cytezo.account.mfa.domain.mfa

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

class MfaSelectorTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * A fresh scope is created per access, so launched events are independent of each other and of
     * any caller's lifecycle.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    ScreenName.MfaSetupOptions,
                    ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * The sms label is the only attribute that separates this event from authenticatorSelected;
     * the rest of the set is identical.
     */
    fun smsSelected() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.MfaForm,
                    ScreenChannel.GENERAL,
                    ScreenName.MfaSetupOptions,
                    setOf(
                        Gesture.tap,
                        FormLabel(SMS),
                        FormStage(SELECT_METHOD),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA)
                    )
                )
            )
        }
    }

    fun authenticatorSelected() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.MfaForm,
                    ScreenChannel.GENERAL,
                    ScreenName.MfaSetupOptions,
                    setOf(
                        Gesture.tap,
                        FormLabel(AUTHENTICATOR_APP),
                        FormStage(SELECT_METHOD),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA)
                    )
                )
            )
        }
    }
}

/**
 * These constants are file-private, so the same names can be redeclared in the sibling trackers
 * without clashing. Their form and flow values match those files, so events from all three screens
 * share them.
 */
private const val AUTHENTICATOR_APP = "authenticator app"
private const val MFA_FORM = "mfa form"
private const val SELECT_METHOD = "select method"
private const val SETUP_MFA = "setup mfa"
private const val SMS = "sms"
