/*
 * Stores a composable lambda rendering the entry screen with five no-op callbacks.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.runtime.Composable

object ComposableSingletonsAuthenticatorEntryScreen {
    internal val entryScreenPreview: @Composable () -> Unit = {
        AuthenticatorEntryScreen({}, {}, {}, {}, {})
    }
}
