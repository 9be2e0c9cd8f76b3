/*
 * Sends analytics for the SMS code verification screen by building TrackingEvent values and
 * handing each one to the injected TrackingUseCase. Every public method launches its own coroutine
 * on the IO dispatcher and returns at once, so callers never wait on tracking and no order between
 * events is enforced. The Action events share the same channel, screen name, tap gesture and setup
 * mfa form flow. They differ by event type and by the extra properties that name the form stage,
 * validation result or link. All string values come from the private constants at the end of the
 * file.
 */
package com.cytezo.account.mfa.domain.sms

import com.cytezo.track.domain.entity.AnalyticsProperty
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

class SmsVerificationTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * A custom getter, so each access builds a new CoroutineScope on the IO dispatcher; launched
     * work is not tied to any caller lifecycle and nothing here cancels it.
     */
    private val scope get() = CoroutineScope(dispatchers.io)
    fun registerView() {
        scope.launch {
            // Each call launches a separate track call, so repeated calls are not deduplicated
            // here.
            track(TrackingEvent.ScreenView(ScreenName.MfaSmsVerification, ScreenChannel.GENERAL))
        }
    }

    /**
     * Link click for resending the code; unlike the other link methods it uses a LinkType built
     * from the resend string instead of LinkType.navigation.
     */
    fun resendCodeClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormFlow(SETUP_MFA),
                        LinkText(RESEND_CODE),
                        LinkType(RESEND),
                        Module(MFA_SMS_SETUP_VERIFICATION),
                    ),
                ),
            )
        }
    }

    /**
     * Differs from codeSubmitSuccess only in the form stage, which is code input rather than code
     * submit.
     */
    fun codeInputSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.success,
                        FormLabel(SMS),
                        FormStage(MFA_CODE_INPUT),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA),
                    ),
                ),
            )
        }
    }

    /**
     * The same stage is reported by codeSubmitSuccess and codeSubmitFailure, with only the
     * validation value differing.
     */
    fun codeSubmitAttempt() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.attempt,
                        FormLabel(SMS),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA),
                    ),
                ),
            )
        }
    }

    /**
     * Sends the failure with a form error code taken from the sentence-length message constants,
     * so the analytics value is the full sentence; for example, ExpiredCode is reported as the
     * code-expired message.
     */
    fun codeSubmitFailure(errorMessage: VerificationError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.failure,
                        FormErrorCode(
                            when (errorMessage) {
                                // The when has no else branch, so adding a VerificationError
                                // constant stops this file compiling until it is mapped here.
                                VerificationError.InvalidCode -> INCORRECT_CODE
                                VerificationError.ExpiredCode -> CODE_EXPIRED
                                VerificationError.GeneralFailure -> SOMETHING_WENT_WRONG
                            },
                        ),
                        FormLabel(SMS),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA),
                    ),
                ),
            )
        }
    }

    /**
     * Submit-stage success; shares every extra except the validation value with codeSubmitAttempt.
     */
    fun codeSubmitSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormValidation.success,
                        FormLabel(SMS),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(SETUP_MFA),
                    ),
                ),
            )
        }
    }

    /**
     * Uses the ClickNavigation event type, while the resend and change-method links report
     * ClickInTextLink.
     */
    fun updateYourNumberClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickNavigation,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormFlow(SETUP_MFA),
                        LinkText(UPDATE_YOUR_NUMBER),
                        LinkType.navigation,
                        Module(MFA_SMS_SETUP_VERIFICATION),
                    ),
                ),
            )
        }
    }

    /**
     * isSetupFlow only changes the link text: true reports change method and false reports contact
     * support, while the form flow stays setup mfa either way.
     */
    fun changeMethodClicked(isSetupFlow: Boolean) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.MfaSmsVerification,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormFlow(SETUP_MFA),
                        LinkText(if (isSetupFlow) CHANGE_METHOD else CONTACT_SUPPORT),
                        LinkType.navigation,
                        Module(MFA_SMS_SETUP_VERIFICATION),
                    ),
                ),
            )
        }
    }
}

/**
 * Private top-level constants, visible only in this file, supplying every string sent in the
 * events above.
 */
private const val CHANGE_METHOD = "change method"

/**
 * This message text is sent as the error code for ExpiredCode, so rewording it changes the
 * reported analytics value.
 */
private const val CODE_EXPIRED = "That code has expired. Please resend a new one."

private const val CONTACT_SUPPORT = "contact support"

private const val INCORRECT_CODE = "You entered an incorrect code, please try again."

private const val MFA_CODE_INPUT = "mfa code input"

private const val MFA_CODE_SUBMIT = "mfa code submit"

private const val MFA_FORM = "mfa form"

private const val MFA_SMS_SETUP_VERIFICATION = "mfa sms setup verification"

private const val RESEND = "resend"

private const val RESEND_CODE = "resend code"

private const val SETUP_MFA = "setup mfa"

private const val SMS = "sms"

/**
 * Error code reported for GeneralFailure.
 */
private const val SOMETHING_WENT_WRONG =
    "Something went wrong when submitting the code. Please try again."

private const val UPDATE_YOUR_NUMBER = "update your number"
