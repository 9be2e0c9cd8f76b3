/*
 * Serializable type-safe route keys for the two screens of the SMS-disable navigation flow.
 */
package com.cytezo.account.mfa.ui.sms

import kotlinx.serialization.Serializable

@Serializable
sealed interface Destination {
    @Serializable
    data object Entry :
        Destination

    @Serializable
    data object Verification :
        Destination
}
