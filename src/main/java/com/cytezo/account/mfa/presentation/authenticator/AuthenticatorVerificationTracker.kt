/*
 * Sends analytics events for the authenticator-app verification step of MFA setup. Each public
 * method builds one fixed TrackingEvent and hands it to the tracking use case inside a coroutine
 * launched on the IO dispatcher, so callers never suspend and may return before the event is
 * recorded. Every event shares the same screen name and channel. The form events differ only in
 * their validation outcome, stage and optional error code, while the change-method event is a link
 * click. No state is kept between calls, and nothing enforces their order.
 */
package com.cytezo.account.mfa.presentation.authenticator

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The user-facing message text itself is sent as the FormErrorCode value for the generic submit
 * failure.
 */
private const val SOMETHING_WENT_WRONG = "Something went wrong when submitting the code. Please try again."

/**
 * Sent as the FormErrorCode value when the submitted code is rejected as incorrect.
 */
private const val INCORRECT_CODE = "You entered an incorrect code, please try again."

private const val CHANGE_METHOD = "change method"

private const val SETUP_MFA = "setup mfa"

private const val MFA_FORM = "mfa form"

/**
 * The stage shared by the attempt, success and both failure events of the verify action.
 */
private const val MFA_CODE_SUBMIT = "mfa code submit"

private const val AUTHENTICATOR_APP = "authenticator app"

private const val MFA_AUTHENTICATOR_APP_SETUP_VERIFICATION = "mfa authenticator app setup verification"

/**
 * The stage used only by codeInputSuccess, which keeps input-stage success apart from submit-stage
 * success.
 */
private const val MFA_CODE_INPUT = "mfa code input"

class AuthenticatorVerificationTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * A getter, so every access builds a new scope and no field holds it. Launched jobs are
     * therefore not tied to any lifecycle and are not cancelled when the screen goes away.
     */
    private val scope
        get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                ),
            )
        }
    }

    /**
     * Identical to verificationSuccess except for FormStage, which is MFA_CODE_INPUT here instead
     * of MFA_CODE_SUBMIT.
     */
    fun codeInputSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                    extras =
                        setOf(
                            Gesture.tap,
                            FormValidation.success,
                            FormLabel(AUTHENTICATOR_APP),
                            FormStage(MFA_CODE_INPUT),
                            FormName(MFA_FORM),
                            FormFlow(SETUP_MFA),
                        ),
                ),
            )
        }
    }

    /**
     * Marks the start of a submit. The outcome is reported by a separate call to
     * verificationSuccess or to one of the two failure methods.
     */
    fun verificationAttempt() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                    extras =
                        setOf(
                            Gesture.tap,
                            FormValidation.attempt,
                            FormLabel(AUTHENTICATOR_APP),
                            FormStage(MFA_CODE_SUBMIT),
                            FormName(MFA_FORM),
                            FormFlow(SETUP_MFA),
                        ),
                ),
            )
        }
    }

    fun verificationSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                    extras =
                        setOf(
                            Gesture.tap,
                            FormValidation.success,
                            FormLabel(AUTHENTICATOR_APP),
                            FormStage(MFA_CODE_SUBMIT),
                            FormName(MFA_FORM),
                            FormFlow(SETUP_MFA),
                        ),
                ),
            )
        }
    }

    /**
     * Adds a FormErrorCode tag that the attempt and success events do not have, so analytics can
     * separate a wrong code from other failures.
     */
    fun verificationFailedInvalidCode() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                    extras =
                        setOf(
                            Gesture.tap,
                            FormValidation.failure,
                            FormErrorCode(INCORRECT_CODE),
                            FormLabel(AUTHENTICATOR_APP),
                            FormStage(MFA_CODE_SUBMIT),
                            FormName(MFA_FORM),
                            FormFlow(SETUP_MFA),
                        ),
                ),
            )
        }
    }

    /**
     * Same tags as verificationFailedInvalidCode, but with the generic message as the error code.
     */
    fun verificationFailedSomethingWentWrong() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                    extras =
                        setOf(
                            Gesture.tap,
                            FormValidation.failure,
                            FormErrorCode(SOMETHING_WENT_WRONG),
                            FormLabel(AUTHENTICATOR_APP),
                            FormStage(MFA_CODE_SUBMIT),
                            FormName(MFA_FORM),
                            FormFlow(SETUP_MFA),
                        ),
                ),
            )
        }
    }

    /**
     * A link-click event rather than a form event. It carries no validation, label, stage or form
     * name, and names the screen area through Module instead.
     */
    fun changeMethodClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    screenName = ScreenName.MfaAuthenticatorVerification,
                    channel = ScreenChannel.GENERAL,
                    extras =
                        setOf(
                            Gesture.tap,
                            FormFlow(SETUP_MFA),
                            LinkText(CHANGE_METHOD),
                            LinkType.navigation,
                            Module(MFA_AUTHENTICATOR_APP_SETUP_VERIFICATION),
                        ),
                ),
            )
        }
    }
}
