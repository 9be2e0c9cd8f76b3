/*
 * Entry-screen events, each forwarded to a single tracker call.
 */
package com.cytezo.account.mfa.presentation.sms

sealed interface DisableSmsEntryUiEvent {
    data object Resumed : DisableSmsEntryUiEvent
    data object DisableSmsClick : DisableSmsEntryUiEvent
}
