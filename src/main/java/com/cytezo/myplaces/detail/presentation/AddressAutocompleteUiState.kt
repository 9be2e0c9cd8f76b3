/*
 * Screen state for address search: a prompt string resource, the current query, the suggestions
 * and a no-results flag.
 */
package com.cytezo.myplaces.detail.presentation

import androidx.annotation.StringRes

data class AddressAutocompleteUiState(
    @StringRes val promptText: Int,
    val query: String,
    val addresses: List<AddressUiItem>,
    val isEmpty: Boolean,
)
