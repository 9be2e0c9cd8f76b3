/*
 * User actions the address screen can receive: back and next navigation, focus and modal-dismiss
 * changes, postcode and freestyle address edits, switching address type and opening the address
 * selector.
 */
package com.cytezo.valuation.presentation.address

sealed interface ValuationAddressUiEvent {

    data object Back : ValuationAddressUiEvent

    data object Next : ValuationAddressUiEvent

    data object PostcodeFocused : ValuationAddressUiEvent

    data object ModalDismissed : ValuationAddressUiEvent

    data class PostcodeChanged(val postcode: String) : ValuationAddressUiEvent

    data object AddressSelector : ValuationAddressUiEvent

    data object AddressTypeChanged : ValuationAddressUiEvent

    data class FreestyleAddressChanged(val address: String) : ValuationAddressUiEvent

    data object FreestyleAddressFocused : ValuationAddressUiEvent
}
