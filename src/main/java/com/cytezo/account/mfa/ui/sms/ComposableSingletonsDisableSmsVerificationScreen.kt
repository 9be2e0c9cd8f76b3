/*
 * Previews DisableSmsVerificationScreen in light and dark themes. It uses fixed sample strings, a
 * 60-second resend countdown, the Content UI state and a remembered snackbar host, and every
 * callback is a no-op.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationUiState
import com.cytezo.ui.theme.RmTheme

@Composable
@PreviewLightDark
internal fun DisableSmsVerificationScreenPreview() {
    RmTheme {
        val disableSmsVerificationUiState = DisableSmsVerificationUiState.Content
        // remember keeps one SnackbarHostState across recompositions of the preview instead of
        // building a new one on each pass.
        val snackbarHostState = remember { SnackbarHostState() }
        // The sample flags allow a resend, mark SMS as registered, and leave the code incomplete,
        // uncleared and not waiting for a test code.
        DisableSmsVerificationScreen(
            myDevicesFormattedTime = "672 271",
            timeDisplayString = "08:10",
            timeLeftToResendInSeconds = 60,
            mfaId = "123 432",
            maskedTelephoneNumber = "********",
            onBackPress = {},
            onResendCodeClick = {},
            myDevicesShouldResendCode = true,
            myDevicesIsCodeComplete = false,
            myDevicesShouldClearCode = false,
            mfaHasDeviceSmsRegistered = true,
            myDevicesWaitingForTestCode = false,
            disableSmsVerificationUiState = disableSmsVerificationUiState,
            snackbarHostState = snackbarHostState,
        )
    }
}
