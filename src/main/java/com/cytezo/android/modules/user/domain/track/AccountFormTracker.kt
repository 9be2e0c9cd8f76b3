/*
 * Shared tracking for account forms: a subclass passes its form name, which goes into the screen
 * view and into every submit event, all reported under the MyRightMove screen name. Submit events
 * pair an input status with the matching validation value, and failure adds the error codes as one
 * string. Calls return at once, and each send runs in a fresh IO-dispatched coroutine.
 */
package com.cytezo.android.modules.user.domain.track

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks an account form screen, reported as a view of the account screen with the form's name.
 * Each event is sent on its own IO job.
 */
open class AccountFormTracker(
    private val formName: String,
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Each access creates a new scope, so sends are independent and this class cancels none of
     * them.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(TrackingEvent.ScreenView(ScreenName.MyRightMove, ScreenChannel.GENERAL, setOf(FormName(formName))))
        }
    }

    fun attempt() = formEvent(FormInputStatus.attempt, FormValidation.attempt)

    fun success() = formEvent(FormInputStatus.success, FormValidation.success)

    /**
     * [errorCodes] are the field errors of a form not sent, or the server's codes.
     */
    fun failure(errorCodes: List<String>) =
        formEvent(FormInputStatus.failure, FormValidation.failure, FormErrorCode(errorCodes.joinToString(",")))

    /**
     * The back action carries no form name, only the tap, the previous-page link and the
     * navigation type.
     */
    fun backPressed() = action(EventType.ClickArrowLink, setOf(Gesture(GestureType.TAP), LinkUrl.previous, LinkType.navigation))

    /**
     * Puts the form name in front of the given properties. failure(listOf("A", "B")) thus sends
     * FormSubmit with the form name, failure status, failure validation and error code A,B.
     */
    private fun formEvent(vararg extras: AnalyticsProperty) =
        action(EventType.FormSubmit, setOf<AnalyticsProperty>(FormName(formName)) + extras)

    private fun action(type: EventType, extras: Set<AnalyticsProperty>) {
        scope.launch {
            track(TrackingEvent.Action(type = type, channel = ScreenChannel.GENERAL, screenName = ScreenName.MyRightMove, extras = extras))
        }
    }
}
