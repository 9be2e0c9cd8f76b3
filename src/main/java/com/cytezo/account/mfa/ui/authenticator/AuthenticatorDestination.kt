package com.cytezo.account.mfa.ui.authenticator

import kotlinx.serialization.Serializable

/**
 * Type-safe `@Serializable` route objects for the Authenticator flow hosted by [AuthenticatorNavHost].
 */
@Serializable
sealed interface AuthenticatorDestination {
    /**
     * Entry point of the flow; leads on to [Setup].
     */
    @Serializable
    data object Entry : AuthenticatorDestination

    /**
     * Authenticator-app setup step; leads on to [Verification].
     */
    @Serializable
    data object Setup : AuthenticatorDestination

    /**
     * Verification step that finishes the flow.
     */
    @Serializable
    data object Verification : AuthenticatorDestination
}
