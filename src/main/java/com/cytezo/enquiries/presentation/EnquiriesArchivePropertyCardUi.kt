/*
 * Holds one archived property card's display values, already formatted as text, and the two events
 * it emits: one on a card tap and one on its unarchive button.
 */
package com.cytezo.enquiries.presentation

data class EnquiriesArchivePropertyCardUi(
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
    val isExternal: Boolean,
    val cardClicked: EnquiriesArchiveUiEvent,
    val ctaClicked: EnquiriesArchiveUiEvent.UnarchiveClicked,
)
