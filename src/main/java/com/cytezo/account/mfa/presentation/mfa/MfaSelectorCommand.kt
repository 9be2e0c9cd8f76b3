/*
 * Navigation targets for enabling or disabling SMS or authenticator verification.
 */
package com.cytezo.account.mfa.presentation.mfa

enum class MfaSelectorCommand {
    NavigateToEnableSms,
    NavigateToEnableAuthenticator,
    NavigateToDisableSms,
    NavigateToDisableAuthenticator,
}
