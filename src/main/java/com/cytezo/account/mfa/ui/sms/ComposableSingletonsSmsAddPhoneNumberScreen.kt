/*
 * A private light and dark preview of SmsPhoneNumberScreen with the Update reason. The input is
 * empty, with no error, no loading, no country and an empty calling-code list.
 */
package com.cytezo.account.mfa.ui.sms

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.cytezo.ui.theme.RmTheme

@PreviewLightDark
@Composable
private fun SmsAddPhoneNumberScreenPreview() {
    RmTheme {
        // Update goes into checkPhoneNumberExists, the parameter typed as PhoneNumberUpdateReason.
        val reason = PhoneNumberUpdateReason.Update
        // remember keeps the same snackbar host across recompositions of the preview.
        val snackbarHostState = remember { SnackbarHostState() }
        SmsPhoneNumberScreen(
            checkPhoneNumberExists = reason,
            errorOccurred = false,
            inputPhoneNumber = "",
            mfaId = "",
            phoneNumberValidationError = "",
            inputPhoneNumberIsValid = true,
            inputPhoneNumberIsEmpty = null,
            isLoading = false,
            countryCallingCode = null,
            selectedCountry = null,
            allCountryCallingCodes = emptyList(),
            snackbarState = snackbarHostState,
            onPhoneNumberChanged = {},
            onContinueClick = {},
        )
    }
}
