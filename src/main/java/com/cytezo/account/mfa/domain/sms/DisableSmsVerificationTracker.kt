/*
 * Sends analytics for the code-entry screen that confirms disabling SMS multi-factor
 * authentication: a screen view, a tap on the resend link, and the input and submit stages of the
 * code form. Each method builds one TrackingEvent, launches it on a fresh IO scope and returns
 * without waiting. No method holds state beyond the injected tracker and dispatchers, and nothing
 * here enforces an order of calls. Form events share the screen, channel, tap gesture, sms label,
 * form name and manage mfa flow. They differ only in stage, validation result and, for failures,
 * an error code.
 */
package com.cytezo.account.mfa.domain.sms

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

class DisableSmsVerificationTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * This scope is built anew on every access and is never cancelled, so each event runs detached
     * from the caller and separate events can be delivered in any order.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.MfaManageSmsVerify,
                    channel = ScreenChannel.GENERAL
                )
            )
        }
    }

    /**
     * This is logged as an in-text link click rather than a form event, so it carries link text,
     * link type and module in place of the form label, name, stage and validation.
     */
    fun resendCodeClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickInTextLink,
                    screenName = ScreenName.MfaManageSmsVerify,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        FormFlow(MANAGE_MFA),
                        LinkText(RESEND_CODE),
                        LinkType(RESEND),
                        Module(MFA_SMS_MANAGE_VERIFICATION)
                    )
                )
            )
        }
    }

    /**
     * It has the same extras as codeSubmitSuccess except the stage, which is mfa code input rather
     * than mfa code submit.
     */
    fun codeInputSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaManageSmsVerify,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        FormValidation.success,
                        FormLabel(SMS),
                        FormStage(MFA_CODE_INPUT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA)
                    )
                )
            )
        }
    }

    /**
     * It shares the submit stage with codeSubmitSuccess and codeSubmitFailure and differs from
     * them only by carrying FormValidation.attempt and no error code.
     */
    fun codeSubmitAttempt() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaManageSmsVerify,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        FormValidation.attempt,
                        FormLabel(SMS),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA)
                    )
                )
            )
        }
    }

    /**
     * The error is recorded as a full English sentence, not as an enum name. For example,
     * ExpiredCode becomes the code-expired sentence. The when is used as a value and has no else
     * branch, so it must cover every DisableVerificationError case, and adding a case stops
     * compilation until it is mapped here.
     */
    fun codeSubmitFailure(errorMessage: DisableVerificationError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaManageSmsVerify,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        FormValidation.failure,
                        FormErrorCode(
                            code = when (errorMessage) {
                                DisableVerificationError.InvalidCode -> INCORRECT_CODE
                                DisableVerificationError.ExpiredCode -> CODE_EXPIRED
                                DisableVerificationError.InvalidPassword -> INCORRECT_PASSWORD
                                DisableVerificationError.GeneralFailure -> SOMETHING_WENT_WRONG
                            }
                        ),
                        FormLabel(SMS),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA)
                    )
                )
            )
        }
    }

    fun codeSubmitSuccess() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.MfaForm,
                    screenName = ScreenName.MfaManageSmsVerify,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        Gesture.tap,
                        FormValidation.success,
                        FormLabel(SMS),
                        FormStage(MFA_CODE_SUBMIT),
                        FormName(MFA_FORM),
                        FormFlow(MANAGE_MFA)
                    )
                )
            )
        }
    }

}

/**
 * Top-level private constants are visible only inside this file, so these can repeat names and
 * values from DisableSmsEntryTracker without clashing. Changing a string here does not change the
 * other file.
 */
private const val MANAGE_MFA = "manage mfa"

private const val MFA_SMS_MANAGE_VERIFICATION = "mfa sms manage verification"

private const val RESEND_CODE = "resend code"

private const val SMS = "sms"

private const val MFA_FORM = "mfa form"

private const val MFA_CODE_INPUT = "mfa code input"

private const val MFA_CODE_SUBMIT = "mfa code submit"

private const val RESEND = "resend"

/**
 * These four strings are used only as FormErrorCode values in codeSubmitFailure, one per
 * DisableVerificationError case, so editing their wording changes the error code that gets
 * reported.
 */
private const val INCORRECT_CODE = "You entered an incorrect code, please try again."

private const val CODE_EXPIRED = "That code has expired. Please resend a new one."

private const val INCORRECT_PASSWORD = "Incorrect password. Please try again."

private const val SOMETHING_WENT_WRONG =
    "Something went wrong when submitting the code. Please try again."
