/*
 * Renders the disable-verification screen for preview with a fixed six-digit code, an asterisk
 * string, a remembered snackbar host and no-op callbacks.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposableSingletonsDisableAuthenticatorVerificationScreen {
    internal val disableVerificationScreenPreview: @Composable () -> Unit = {
        val otpValue = "123456"
        val snackbarHostState = remember { SnackbarHostState() }
        DisableAuthenticatorVerificationScreen(
            false,
            false,
            true,
            otpValue,
            "********",
            false,
            snackbarHostState,
            {},
            {},
        )
    }
}
