/*
 * Lists the user actions the postcode screen sends to ValuationPostcodeViewModel.onUiEvent; the
 * two Changed events carry the whole TextFieldValue, which the view model stores as Compose state,
 * and the rest carry no data.
 */
package com.cytezo.valuation.presentation.postcode

import androidx.compose.ui.text.input.TextFieldValue

sealed interface ValuationPostcodeUiEvent {
    data class PostcodeChanged(val value: TextFieldValue) : ValuationPostcodeUiEvent
    data object PostcodeFocused : ValuationPostcodeUiEvent
    data class FreestyleAddressChanged(val value: TextFieldValue) : ValuationPostcodeUiEvent
    data object FreestyleAddressFocused : ValuationPostcodeUiEvent
    data object AddressTypeChanged : ValuationPostcodeUiEvent
    data object Next : ValuationPostcodeUiEvent
    data object AddressSelector : ValuationPostcodeUiEvent
    data object Back : ValuationPostcodeUiEvent
    data object ModalDismissed : ValuationPostcodeUiEvent
}
