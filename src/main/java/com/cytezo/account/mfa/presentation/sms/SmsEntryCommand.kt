/*
 * A single command that navigates to SMS verification.
 */
package com.cytezo.account.mfa.presentation.sms

enum class SmsEntryCommand {
    NavigateToSmsVerification,
}
