/*
 * Two private light and dark previews of SmsVerificationScreen. They share the same timer strings,
 * 60-second resend countdown, sample ids, flags and Content state. They differ only in
 * isEnabledFromNonVerifiedDevices, true in the first and false in the second, so both renderings
 * can be compared side by side.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.cytezo.account.mfa.presentation.sms.SmsVerificationUiState
import com.cytezo.ui.theme.RmTheme

@PreviewLightDark
@Composable
private fun SmsVerificationScreenPreview() {
    RmTheme {
        val smsVerificationUiState = SmsVerificationUiState.Content
        // remember keeps one SnackbarHostState across recompositions of the preview.
        val snackbarHostState = remember { SnackbarHostState() }
        SmsVerificationScreen(
            myDevicesFormattedTime = "672 271",
            timeDisplayString = "08:10",
            timeLeftToResendInSeconds = 60,
            mfaId = "123 432",
            myDevicesShouldResendCode = true,
            myDevicesIsCodeComplete = false,
            myDevicesShouldClearCode = false,
            mfaHasDeviceSmsRegistered = true,
            myDevicesWaitingForTestCode = false,
            snackbarHostState = snackbarHostState,
            uiState = smsVerificationUiState,
            isEnabledFromNonVerifiedDevices = true,
            onSubmitVerificationCode = {},
            onBackPress = {},
            onResendCodeClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun SmsVerificationScreenPreviewNotEnabled() {
    RmTheme {
        // This preview passes the snackbar host and the Content state inline rather than through
        // locals. The resulting arguments match the first preview apart from the flag below.
        SmsVerificationScreen(
            myDevicesFormattedTime = "672 271",
            timeDisplayString = "08:10",
            timeLeftToResendInSeconds = 60,
            mfaId = "123 432",
            myDevicesShouldResendCode = true,
            myDevicesIsCodeComplete = false,
            myDevicesShouldClearCode = false,
            mfaHasDeviceSmsRegistered = true,
            myDevicesWaitingForTestCode = false,
            snackbarHostState = remember { SnackbarHostState() },
            uiState = SmsVerificationUiState.Content,
            isEnabledFromNonVerifiedDevices = false,
            onSubmitVerificationCode = {},
            onBackPress = {},
            onResendCodeClick = {},
        )
    }
}
