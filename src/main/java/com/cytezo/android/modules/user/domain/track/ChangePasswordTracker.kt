/*
 * Reports the change-password screen to analytics under the ChangePassword screen name: its view,
 * submit attempts and results, the password security link and the back arrow. Unlike the account
 * form trackers, every method suspends and calls the tracking use case directly, so the caller's
 * coroutine waits for each send and decides its context. All submit events go through formEvent,
 * which adds the form name.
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
 * Sent verbatim in tracking payloads.
 */
private const val CHANGE_PASSWORD_FORM = "change password"
private const val PASSWORD_SECURITY = "password security"

class ChangePasswordTracker(private val track: TrackingUseCase) {

    suspend fun registerView() {
        track(TrackingEvent.ScreenView(ScreenName.ChangePassword, ScreenChannel.GENERAL))
    }

    suspend fun changePasswordAttempt() {
        formEvent(setOf(FormInputStatus.attempt, FormValidation.attempt))
    }

    suspend fun changePasswordSuccess() {
        formEvent(setOf(FormInputStatus.success, FormValidation.success))
    }

    suspend fun failure(reason: UserAccountFailureReason) {
        // The error code is taken from the failure reason as it is and sent as one FormErrorCode.
        formEvent(setOf(FormInputStatus.failure, FormValidation.failure, FormErrorCode(reason.errorCode)))
    }

    /**
     * The link is sent as given in LinkUrl, beside the fixed password security link text.
     */
    suspend fun navigateToPwned(link: String) {
        action(
            EventType.ClickInTextLink,
            setOf(Gesture(GestureType.TAP), LinkType.navigation, LinkText(PASSWORD_SECURITY), LinkUrl(link)),
        )
    }

    suspend fun backPressed() {
        action(EventType.ClickArrowLink, setOf(Gesture(GestureType.TAP), LinkUrl.previous, LinkType.navigation))
    }

    private suspend fun formEvent(extras: Set<AnalyticsProperty>) {
        action(EventType.FormSubmit, setOf(FormName(CHANGE_PASSWORD_FORM)) + extras)
    }

    /**
     * Every event of this tracker uses the GENERAL channel and the ChangePassword screen name;
     * only the type and extras vary.
     */
    private suspend fun action(type: EventType, extras: Set<AnalyticsProperty>) {
        track(TrackingEvent.Action(type = type, channel = ScreenChannel.GENERAL, screenName = ScreenName.ChangePassword, extras = extras))
    }
}
