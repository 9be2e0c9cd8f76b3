/*
 * Lists one-off SMS verification commands: one success, four error kinds, and phone-number or
 * navigation follow-ups.
 */
package com.cytezo.account.mfa.presentation.sms

enum class SmsVerificationCommand {
    VerificationSuccess,
    ErrorResendingCode,
    ErrorSubmittingCode,
    IncorrectCodeError,
    CodeExpiredError,
    AddPhoneNumber,
    PhoneNumberNeedsUpdate,
    NavigateBackToMfaSelector,
    NavigateToHelp,
}
