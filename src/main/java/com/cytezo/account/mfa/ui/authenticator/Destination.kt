/*
 * Serializable route objects that name the two steps of the disable-authenticator navigation
 * graph.
 */
package com.cytezo.account.mfa.ui.authenticator

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface Destination {
    @Serializable
    data object Entry : Destination

    @Serializable
    data object Verification : Destination
}
