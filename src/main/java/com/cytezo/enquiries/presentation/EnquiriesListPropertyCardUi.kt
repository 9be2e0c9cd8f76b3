/*
 * Holds the ready-to-display values for one enquiry property card, including the event sent when
 * the card is tapped and whether it is shown blurred.
 */
package com.cytezo.enquiries.presentation

data class EnquiriesListPropertyCardUi(
    val id: Long,
    val price: String,
    val priceQualifier: String?,
    val type: String,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val address: String,
    val image: String,
    val isExternal: Boolean,
    val footerIcon: Int,
    val footerText: String,
    val status: String?,
    val showImageWithTransparency: Boolean,
    val cardClicked: EnquiriesListUiEvent,
    val button: Button?,
    val isBlurred: Boolean
) {
    /**
     * Optional card action; its tap always sends a move-to-next-category event.
     */
    data class Button(
        val text: String,
        val clicked: EnquiriesListUiEvent.MoveToNextCategoryClicked
    )
}
