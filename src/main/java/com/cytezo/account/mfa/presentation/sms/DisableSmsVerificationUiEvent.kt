/*
 * User and lifecycle events of the SMS-disable verification screen; the two data classes carry the
 * current code or password text, and the others carry no data.
 */
package com.cytezo.account.mfa.presentation.sms

sealed interface DisableSmsVerificationUiEvent {
    data object Retry : DisableSmsVerificationUiEvent
    data object Resumed : DisableSmsVerificationUiEvent
    data object ResendClick : DisableSmsVerificationUiEvent
    data class SmsCodeChange(val code: String) : DisableSmsVerificationUiEvent
    data class PasswordChange(val password: String) : DisableSmsVerificationUiEvent
    data object ContactSupportClicked : DisableSmsVerificationUiEvent
    data object DisableClick : DisableSmsVerificationUiEvent
}
