/*
 * Events sent from the screen where an MFA method is picked.
 */
package com.cytezo.account.mfa.presentation.mfa

enum class MfaSelectorUiEvent {
    Resumed,
    SmsSelected,
    AuthenticatorSelected
}
