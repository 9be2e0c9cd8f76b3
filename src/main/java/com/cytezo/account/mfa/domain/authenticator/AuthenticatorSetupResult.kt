/*
 * Holds the authenticator key and QR code URL that setup returns.
 */
package com.cytezo.account.mfa.domain.authenticator

data class AuthenticatorSetupResult(
    val authenticatorKey: String,
    val qrCodeUrl: String
)
