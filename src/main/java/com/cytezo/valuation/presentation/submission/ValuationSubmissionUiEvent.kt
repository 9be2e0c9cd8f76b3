/*
 * Defines the closed set of user actions that the valuation submission screen can report. Because
 * the interface is sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.cytezo.valuation.presentation.submission

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.domain.form.PropertyAddress

sealed interface ValuationSubmissionUiEvent {
    data class AddressSelected(val address: PropertyAddress.Listed) : ValuationSubmissionUiEvent
    /**
     * Text events carry a full TextFieldValue, so cursor selection and composition travel with the
     * text and not only the string.
     */
    data class FreestyleAddressChanged(val value: TextFieldValue) : ValuationSubmissionUiEvent
    data class FirstNameChanged(val value: TextFieldValue) : ValuationSubmissionUiEvent
    data class LastNameChanged(val value: TextFieldValue) : ValuationSubmissionUiEvent
    data class PhoneNumberChanged(val value: TextFieldValue) : ValuationSubmissionUiEvent
    data class EmailChanged(val value: TextFieldValue) : ValuationSubmissionUiEvent
    data class MessageChanged(val value: TextFieldValue) : ValuationSubmissionUiEvent
    /**
     * Carries no payload, so it signals only that the address type changed, not which type was
     * chosen.
     */
    data object AddressTypeChanged : ValuationSubmissionUiEvent
    data class LinkClicked(val link: String) :     ValuationSubmissionUiEvent
    data object Submit : ValuationSubmissionUiEvent
    data object Back : ValuationSubmissionUiEvent
    /**
     * Focus events carry no value and identify only which field gained focus.
     */
    data object FreestyleAddressFocused : ValuationSubmissionUiEvent
    data object FirstNameFocused : ValuationSubmissionUiEvent
    data object LastNameFocused : ValuationSubmissionUiEvent
    data object PhoneNumberFocused : ValuationSubmissionUiEvent
    data object EmailFocused : ValuationSubmissionUiEvent
}
