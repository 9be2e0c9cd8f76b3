/*
 * Lists the user actions that the phone-leads screen reports. The object events carry no data,
 * while the card events carry the property id and the channel or address needed to handle them.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.Channel

sealed interface EnquiriesPhoneLeadsUiEvent {
    data object BackPressed : EnquiriesPhoneLeadsUiEvent
    data object SnackbarDismissed : EnquiriesPhoneLeadsUiEvent
    data object ImageSwiped : EnquiriesPhoneLeadsUiEvent
    data class PropertyClicked(
        val id: Long,
        val channel: Channel,
    ) : EnquiriesPhoneLeadsUiEvent

    data class AddEnquiryClicked(
        val propertyId: Long,
        val address: String,
    ) : EnquiriesPhoneLeadsUiEvent

    data class DontAddEnquiryClicked(
        val propertyId: Long,
        val address: String,
    ) : EnquiriesPhoneLeadsUiEvent
}
