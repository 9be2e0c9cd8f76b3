/*
 * Lists the four failure kinds that a disable verification can report.
 */
package com.cytezo.account.mfa.domain.sms

enum class DisableVerificationError {
    GeneralFailure,
    InvalidCode,
    ExpiredCode,
    InvalidPassword
}
