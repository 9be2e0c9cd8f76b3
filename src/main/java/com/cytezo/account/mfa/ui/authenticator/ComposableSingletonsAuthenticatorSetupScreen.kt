/*
 * Holds reusable composable lambdas: an empty column body and a setup-screen preview fed fixed
 * content state.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupUiState

object ComposableSingletonsAuthenticatorSetupScreen {
    /**
     * Emits nothing into its ColumnScope when invoked.
     */
    internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {
    }

    internal val setupScreenPreview: @Composable () -> Unit = {
        AuthenticatorSetupScreen(
            AuthenticatorSetupUiState.Content("https://example.com/qr", "ABCD1234EFGH5678"),
            {},
            {},
            {},
        )
    }
}
