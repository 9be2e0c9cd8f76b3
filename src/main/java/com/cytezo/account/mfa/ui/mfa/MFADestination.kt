package com.cytezo.account.mfa.ui.mfa

import kotlinx.serialization.Serializable

/**
 * The destinations of MfaNavHost; every case is an argument-free serializable object, so a
 * destination encodes without parameters.
 */
@Serializable
internal sealed interface MFADestination {

    @Serializable
    data object Success : MFADestination

    @Serializable
    data object MfaEntry : MFADestination

    @Serializable
    data object MfaSelector : MFADestination

    @Serializable
    data object EnableSmsFlow : MFADestination

    @Serializable
    data object AuthenticatorFlow : MFADestination

    @Serializable
    data object DisableAuthenticatorFlow : MFADestination

    @Serializable
    data object DisableSmsFlow : MFADestination
}
