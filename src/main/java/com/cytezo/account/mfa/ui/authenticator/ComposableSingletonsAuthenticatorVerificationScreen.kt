/*
 * Provides two preview lambdas that render the verification screen with identical arguments,
 * differing only in whether the state is built from MfaConfig.Setup or MfaConfig.ReAuth.
 */
package com.cytezo.account.mfa.ui.authenticator

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.account.mfa.domain.MfaConfig
import com.cytezo.account.mfa.presentation.authenticator.AuthenticationVerificationUiState

object ComposableSingletonsAuthenticatorVerificationScreen {
    internal val setupVerificationPreview: @Composable () -> Unit = {
        val state = AuthenticationVerificationUiState(MfaConfig.Setup)
        AuthenticatorVerificationScreen(false, state, false, true, "123 432", false, remember { SnackbarHostState() }, {}, {})
    }

    internal val reAuthVerificationPreview: @Composable () -> Unit = {
        val state = AuthenticationVerificationUiState(MfaConfig.ReAuth)
        AuthenticatorVerificationScreen(false, state, false, true, "123 432", false, remember { SnackbarHostState() }, {}, {})
    }
}
