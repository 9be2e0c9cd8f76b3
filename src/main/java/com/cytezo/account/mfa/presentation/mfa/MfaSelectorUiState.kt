/*
 * Holds which MFA option is active, and null means neither option is active.
 */
package com.cytezo.account.mfa.presentation.mfa

data class MfaSelectorUiState(
    val active: MfaOption? = null
) {
    enum class MfaOption {
        Sms,
        Authenticator
    }
}
