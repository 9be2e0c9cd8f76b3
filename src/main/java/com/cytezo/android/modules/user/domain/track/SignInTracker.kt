/*
 * Reports the sign-in screen to analytics under the Login screen name and the GENERAL channel.
 * Form events pass through formEvent, which adds the sign in form name, and link taps pass through
 * linkClicked with their label; the back arrow is built inline. Every method suspends until the
 * tracking use case returns. The only state is the flag that sends the form start once per
 * instance.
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
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * These strings are sent verbatim in tracking payloads.
 */
private const val SIGN_IN_FORM = "sign in"
private const val FORGOT_PASSWORD = "forgot password"
private const val CREATE_ACCOUNT = "create account"

/**
 * Tracks the sign-in screen: its view, the form's start, attempts, results and links.
 */
class SignInTracker(private val track: TrackingUseCase) {

    /**
     * The form start is sent on the first interaction of each tracker only.
     */
    private var formStarted = false

    suspend fun registerView() {
        track(TrackingEvent.ScreenView(ScreenName.Login, ScreenChannel.GENERAL))
    }

    /**
     * Repeat calls return at once, so a screen with many edits sends one FormStart. A new tracker
     * instance sends it again.
     */
    suspend fun signInInteraction() {
        if (formStarted) return
        formStarted = true
        formEvent(EventType.FormStart, emptySet())
    }

    /**
     * An attempt is not tied to the start flag; it is sent even if signInInteraction was never
     * called.
     */
    suspend fun signInAttempt() {
        formEvent(EventType.FormSubmit, setOf(FormInputStatus.attempt, FormValidation.attempt))
    }

    suspend fun signInSuccess() {
        formEvent(EventType.FormSubmit, setOf(FormInputStatus.success, FormValidation.success))
    }

    /**
     * The code comes from the failure type: Validation(listOf("a", "b")) sends a,b and
     * InvalidCredentials sends INVALID_USERNAME_OR_PASSWORD.
     */
    suspend fun signInFailure(failure: SignInTrackingFailure) {
        formEvent(
            EventType.FormSubmit,
            setOf(FormInputStatus.failure, FormValidation.failure, FormErrorCode(failure.errorCode)),
        )
    }

    /**
     * The label is sent as LinkText; the sign in form name is not added to link events.
     */
    suspend fun forgotPassword() = linkClicked(FORGOT_PASSWORD)

    suspend fun createAccount() = linkClicked(CREATE_ACCOUNT)

    suspend fun navigateBack() {
        track(
            TrackingEvent.Action(
                type = EventType.ClickArrowLink,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.Login,
                extras = setOf(Gesture(GestureType.TAP), LinkUrl.previous, LinkType.navigation),
            )
        )
    }

    private suspend fun linkClicked(text: String) {
        track(
            TrackingEvent.Action(
                type = EventType.ClickInTextLink,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.Login,
                extras = setOf(Gesture(GestureType.TAP), LinkType.navigation, LinkText(text)),
            )
        )
    }

    /**
     * Extras are added after the form name, so a submit attempt carries the form name, attempt
     * status and attempt validation.
     */
    private suspend fun formEvent(type: EventType, extras: Set<AnalyticsProperty>) {
        track(
            TrackingEvent.Action(
                type = type,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.Login,
                extras = setOf(FormName(SIGN_IN_FORM)) + extras,
            )
        )
    }
}
