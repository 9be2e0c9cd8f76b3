/*
 * Provides two preview lambdas for MfaSelectorScreen that differ only in selectedOption. Every
 * click callback is a no-op, so the selection shown never changes inside a preview.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.compose.runtime.Composable

import com.cytezo.account.mfa.presentation.mfa.MfaSelectorUiState

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMfaSelectorScreen {
    val smsSelectedPreview: @Composable () -> Unit =
        @Composable {
            // Fixes selectedOption to Sms. Because onSmsClick and onEmailClick do nothing, the
            // preview stays on this selection.
            MfaSelectorScreen(
                selectedOption = MfaSelectorUiState.MfaOption.Sms,
                onEmailClick = {},
                onSmsClick = {},
                onContinueClick = {},
                onBackClick = {}
            )
        }

    /**
     * Passes null, covering the case with no MfaOption set; smsSelectedPreview covers Sms.
     */
    val noneSelectedPreview: @Composable () -> Unit =
        @Composable {
            MfaSelectorScreen(
                selectedOption = null,
                onEmailClick = {},
                onSmsClick = {},
                onContinueClick = {},
                onBackClick = {}
            )
        }
}
