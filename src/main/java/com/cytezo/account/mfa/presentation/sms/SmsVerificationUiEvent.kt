/*
 * Lists inputs from the SMS verification screen: a resume, taps, code edits, a retry and a modal
 * dismissal.
 */
package com.cytezo.account.mfa.presentation.sms

sealed interface SmsVerificationUiEvent {
    data object Resumed : SmsVerificationUiEvent

    data object VerifyClick : SmsVerificationUiEvent

    data object ResendClick : SmsVerificationUiEvent

    data object HavingTroubleClick : SmsVerificationUiEvent

    data object UpdatePhoneNumber : SmsVerificationUiEvent

    data object ContactSupportClicked : SmsVerificationUiEvent

    data object Retry : SmsVerificationUiEvent

    /**
     * The only event that carries data; every other case is a singleton data object.
     */
    data class SmsCodeChange(
        val code: String,
    ) : SmsVerificationUiEvent

    data object ModalDismissed : SmsVerificationUiEvent
}
