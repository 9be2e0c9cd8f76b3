/*
 * Immutable UI model that groups phone-leads property cards under a title, with a total count and
 * an optional click event.
 */
package com.cytezo.enquiries.presentation

data class EnquiriesListPhoneLeadsCategoryUi(
    val title: String,
    val description: String?,
    val total: Int,
    val items: List<EnquiriesListPhoneLeadsPropertyCardUi>,
    val categoryClicked: EnquiriesListUiEvent.PhoneLeadsCategoryClicked?,
)
