/*
 * Sends analytics events for the screen where an SMS phone number is added or updated. One flag,
 * fixed at construction, picks both the screen name and the form stage text, so the view event and
 * the success event always report the same screen. Each public method starts a coroutine on the IO
 * dispatcher and returns at once, so callers get no result or error back.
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

private const val ADD_NUMBER = "add number"
private const val MFA_FORM = "mfa form"
private const val SETUP_MFA = "setup mfa"
private const val SMS = "sms"
private const val UPDATE_NUMBER = "update number"

class SmsAddPhoneNumberTracker(
    private val isUpdate: Boolean,
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * This is a getter, so every access builds a new scope on the IO dispatcher; nothing here
     * keeps the scope, so this class never cancels the jobs it launches.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    private val screenName: ScreenName
        get() = if (isUpdate) ScreenName.MfaSmsUpdateNumber else ScreenName.MfaSmsAddNumber

    /**
     * For example, isUpdate true gives the stage "update number" under screen MfaSmsUpdateNumber,
     * and false gives "add number" under MfaSmsAddNumber.
     */
    private val formStage: String
        get() = if (isUpdate) UPDATE_NUMBER else ADD_NUMBER

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = screenName,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    fun addMobileNumberSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Gesture.tap,
                        FormLabel(SMS),
                        FormStage(formStage),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA)
                    )
                )
            )
        }
    }

    interface Factory {
        fun create(isUpdate: Boolean): SmsAddPhoneNumberTracker
    }
}
