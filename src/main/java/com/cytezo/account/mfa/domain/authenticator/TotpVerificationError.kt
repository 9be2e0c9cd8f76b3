/*
 * Lists the two ways a TOTP code check can fail.
 */
package com.cytezo.account.mfa.domain.authenticator

enum class TotpVerificationError {
    IncorrectCode,
    GeneralFailure
}
