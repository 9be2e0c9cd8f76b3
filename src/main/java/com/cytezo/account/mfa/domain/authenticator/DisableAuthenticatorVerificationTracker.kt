/*
 * Reports analytics events for the verification screen used to turn off authenticator-app MFA.
 * Each public method launches one fire-and-forget coroutine on the IO dispatcher, and that
 * coroutine passes a single TrackingEvent to the tracking use case. The Action events share one
 * property set: tap gesture, authenticator-app label, mfa form name, manage mfa flow and disable
 * mfa type. They differ only in validation result, form stage and, for failures, an error code. No
 * call order is enforced, so callers choose which stage to report and when.
 */
package com.cytezo.account.mfa.domain.authenticator

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormType
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state beyond its two dependencies, so one instance can report any number of events in
 * any order.
 */
class DisableAuthenticatorVerificationTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {

    // A fresh IO scope per event, so tracking never blocks the caller.
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * Emits a ScreenView rather than an Action, so it carries only the screen name and channel and
     * none of the form properties.
     */
    fun registerView() {
        scope.launch {
            track(
                event = TrackingEvent.ScreenView(
                    screenName = ScreenName.MfaManageAuthenticatorVerify,
                    channel = ScreenChannel.GENERAL,
                ),
            )
        }
    }

    /**
     * This is the only method that reports the code input stage; every other Action reports the
     * code submit stage.
     */
    fun codeInputSuccess() {
        scope.launch {
            track(
                event = TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaManageAuthenticatorVerify,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.success,
                        FormLabel(AUTHENTICATOR_APP),
                        FormStage(MFA_CODE_INPUT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA),
                        FormType(DISABLE_MFA)
                    ),
                )
            )
        }
    }

    /**
     * Marks the start of a submit with FormValidation.attempt. A later codeSubmitSuccess or
     * codeSubmitFailure call reports the outcome, but nothing here links the two events.
     */
    fun codeSubmitAttempt() {
        scope.launch {
            track(
                event = TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaManageAuthenticatorVerify,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.attempt,
                        FormLabel(AUTHENTICATOR_APP),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA),
                        FormType(DISABLE_MFA)
                    ),
                )
            )
        }
    }

    /**
     * Maps the error to a fixed text sent as FormErrorCode. For example, InvalidPassword reports
     * the incorrect-password sentence.
     */
    fun codeSubmitFailure(errorMessage: DisableAuthenticatorVerificationError) {
        scope.launch {
            track(
                event = TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaManageAuthenticatorVerify,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.failure,
                        FormErrorCode(
                            when (errorMessage) {
                                // The when is used as a value with no else branch, so adding a
                                // case to the error type stops compilation until it is mapped
                                // here.
                                DisableAuthenticatorVerificationError.InvalidCode -> INCORRECT_CODE
                                DisableAuthenticatorVerificationError.InvalidPassword -> INCORRECT_PASSWORD
                                DisableAuthenticatorVerificationError.GeneralFailure -> SOMETHING_WENT_WRONG
                            }
                        ),
                        FormLabel(AUTHENTICATOR_APP),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA),
                        FormType(DISABLE_MFA)
                    ),
                )
            )
        }
    }

    /**
     * Same properties as codeSubmitAttempt, except that the validation value is success.
     */
    fun codeSubmitSuccess() {
        scope.launch {
            track(
                event = TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaManageAuthenticatorVerify,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.success,
                        FormLabel(AUTHENTICATOR_APP),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA),
                        FormType(DISABLE_MFA)
                    ),
                )
            )
        }
    }
}

/**
 * These strings are sent as analytics property values, so editing one changes the value that
 * tracking receives.
 */
private const val AUTHENTICATOR_APP = "authenticator app"
private const val DISABLE_MFA = "disable mfa"
private const val MANAGE_MFA = "manage mfa"
private const val MFA_FORM = "mfa form"
private const val MFA_CODE_INPUT = "mfa code input"
private const val MFA_CODE_SUBMIT = "mfa code submit"
/**
 * Error codes are reported as full sentences, so rewording one changes the reported error code.
 */
private const val INCORRECT_CODE = "You entered an incorrect code, please try again."
private const val INCORRECT_PASSWORD = "Incorrect password. Please try again."
private const val SOMETHING_WENT_WRONG =
    "Something went wrong when submitting the code. Please try again."
