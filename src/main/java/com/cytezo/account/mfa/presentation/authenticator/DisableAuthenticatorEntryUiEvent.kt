/*
 * Lists the entry screen's events, which are resume and the disable click.
 */
package com.cytezo.account.mfa.presentation.authenticator

sealed interface DisableAuthenticatorEntryUiEvent {
    data object Resumed : DisableAuthenticatorEntryUiEvent
    data object DisableAuthenticatorClick : DisableAuthenticatorEntryUiEvent
}
