/*
 * Models the phone-leads screen as Loading, Data or Empty. Every state exposes a title, and Data
 * also carries the card list and its count.
 */
package com.cytezo.enquiries.presentation

sealed interface EnquiriesPhoneLeadsUiState {

    val title: String

    data object Loading : EnquiriesPhoneLeadsUiState {
        override val title: String = ""
    }

    data class Data(
        override val title: String,
        val total: Int,
        val properties: List<EnquiriesPhoneLeadsCategoryPropertyCardUi>,
    ) : EnquiriesPhoneLeadsUiState

    data class Empty(override val title: String) : EnquiriesPhoneLeadsUiState
}
