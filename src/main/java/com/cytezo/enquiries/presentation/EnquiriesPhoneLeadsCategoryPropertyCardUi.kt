/*
 * Holds the display data for one phone-lead property card: price and details, images, footer and
 * status text, plus ready-made events for its card, add and don't-add buttons.
 */
package com.cytezo.enquiries.presentation

data class EnquiriesPhoneLeadsCategoryPropertyCardUi(
    val id: Long,
    val price: String,
    val priceQualifier: String?,
    val type: String,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val address: String,
    val images: List<String>,
    val footerText: String,
    val status: String?,
    val showImageWithTransparency: Boolean,
    val cardClicked: EnquiriesPhoneLeadsUiEvent.PropertyClicked,
    val dontAddButtonClicked: EnquiriesPhoneLeadsUiEvent.DontAddEnquiryClicked,
    val addButtonClicked: EnquiriesPhoneLeadsUiEvent.AddEnquiryClicked,
)
