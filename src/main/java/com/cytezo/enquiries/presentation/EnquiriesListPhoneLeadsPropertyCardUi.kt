/*
 * Immutable UI model for one phone-leads property card, holding display-ready text, optional
 * bedroom and bathroom counts, image transparency and blur flags, and the events sent when the
 * card or its add and don't-add buttons are clicked.
 */
package com.cytezo.enquiries.presentation

data class EnquiriesListPhoneLeadsPropertyCardUi(
    val id: Long,
    val price: String,
    val priceQualifier: String?,
    val type: String,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val address: String,
    val image: String,
    val footerText: String,
    val status: String?,
    val showImageWithTransparency: Boolean,
    val cardClicked: EnquiriesListUiEvent,
    val dontAddButtonClicked: EnquiriesListUiEvent.DontAddEnquiryClicked,
    val addButtonClicked: EnquiriesListUiEvent.AddEnquiryClicked,
    val isBlurred: Boolean,
)
