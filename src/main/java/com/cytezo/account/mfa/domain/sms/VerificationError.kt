/*
 * Outcomes for a failed code check, mapped to error codes by SmsVerificationTracker.
 */
package com.cytezo.account.mfa.domain.sms

enum class VerificationError {
    GeneralFailure,
    InvalidCode,
    ExpiredCode,
}
