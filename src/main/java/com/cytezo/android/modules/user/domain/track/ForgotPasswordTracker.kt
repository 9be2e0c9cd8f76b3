/*
 * Reports the forgotten-password screen to analytics under the ForgottenPassword screen name and
 * the GENERAL channel: its view, the back arrow and a successful reset. Only success is reported
 * as a form submit; this class sends no attempt or failure event. Each method suspends until the
 * tracking use case returns.
 */
package com.cytezo.android.modules.user.domain.track

import com.cytezo.track.domain.entity.EventType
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

/**
 * Sent verbatim in tracking payloads.
 */
private const val FORGOT_PASSWORD_FORM = "forgot password"

class ForgotPasswordTracker(private val track: TrackingUseCase) {

    suspend fun registerView() {
        track(TrackingEvent.ScreenView(ScreenName.ForgottenPassword, ScreenChannel.GENERAL))
    }

    /**
     * The back arrow carries no form name, only the tap, the previous-page link and the navigation
     * type.
     */
    suspend fun backPressed() {
        track(
            TrackingEvent.Action(
                type = EventType.ClickArrowLink,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.ForgottenPassword,
                extras = setOf(Gesture(GestureType.TAP), LinkUrl.previous, LinkType.navigation),
            ),
        )
    }

    /**
     * Success pairs the form name with success status and success validation in one FormSubmit
     * action.
     */
    suspend fun resetPasswordSuccess() {
        track(
            TrackingEvent.Action(
                type = EventType.FormSubmit,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.ForgottenPassword,
                extras = setOf(FormName(FORGOT_PASSWORD_FORM), FormInputStatus.success, FormValidation.success),
            ),
        )
    }
}
