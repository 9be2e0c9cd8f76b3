/*
 * One-off outcomes of SMS-disable verification: success, specific errors, or the route to support.
 */
package com.cytezo.account.mfa.presentation.sms

enum class DisableSmsVerificationCommand {
    DisableSuccess,
    ErrorResendingCode,
    ErrorSubmittingCode,
    IncorrectCodeError,
    CodeExpiredError,
    IncorrectPasswordError,
    NavigateToContactSupport,
}
