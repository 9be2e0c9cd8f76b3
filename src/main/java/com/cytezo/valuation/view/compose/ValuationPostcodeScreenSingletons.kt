/*
 * Supplies a composable lambda that draws the postcode step from hardcoded state and prefilled
 * text field values.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.valuation.R
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiState

/**
 * Uses the free-form address mode with an error message so the error styling shows, prefills both
 * the postcode and the address field, and ignores every event.
 */
internal val valuationPostcodeScreenLambda: @Composable () -> Unit = {
    val state = ValuationPostcodeUiState(
        title = "hell there",
        addressMode = ValuationPostcodeUiState.Address.Freeform(R.string.valuation_request_freestyle_address_toggle_cta, "this is an error")
    )
    ValuationPostcodeContent(
        uiState = state,
        userSelectedPostcode = TextFieldValue("BA214AQ"),
        userSelectedFreeformAddress = TextFieldValue("123 Fake Street"),
        onEvent = {},
    )
}
