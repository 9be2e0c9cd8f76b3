package com.cytezo.account.mfa.ui.mfa

import androidx.compose.runtime.Composable

import com.cytezo.account.mfa.presentation.mfa.MfaSelectorUiState

/**
 * Both entries render MfaSelectorScreen with every callback empty and differ only in
 * selectedOption.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMfaSelectorScreen {
    val `lambda$566388883`: @Composable () -> Unit =
        @Composable {
            MfaSelectorScreen(
                selectedOption = MfaSelectorUiState.MfaOption.Sms,
                onEmailClick = {},
                onSmsClick = {},
                onContinueClick = {},
                onBackClick = {}
            )
        }

    /**
     * Passes null, covering the case with no MfaOption set; lambda$566388883 covers Sms.
     */
    val `lambda$1870510430`: @Composable () -> Unit =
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
