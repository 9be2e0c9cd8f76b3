/*
 * One-shot outcomes sent to the screen after a submission completes.
 */
package com.cytezo.account.mfa.presentation.sms

enum class SmsAddPhoneNumberCommand {
    PhoneNumberAdded,
    ShowGenericError,
}
