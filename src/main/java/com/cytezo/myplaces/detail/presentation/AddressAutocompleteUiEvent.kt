/*
 * Sealed set of address search input events; QueryChanged carries the edited field value.
 */
package com.cytezo.myplaces.detail.presentation

import androidx.compose.ui.text.input.TextFieldValue

sealed interface AddressAutocompleteUiEvent {
    data class QueryChanged(val query: TextFieldValue) : AddressAutocompleteUiEvent

}
