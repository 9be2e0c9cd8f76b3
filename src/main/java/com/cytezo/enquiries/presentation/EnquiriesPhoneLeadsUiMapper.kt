/*
 * Turns the domain phone-enquiries list into screen state and builds the snackbars the screen
 * shows. toUi returns Empty when there are no properties and otherwise returns Data with one card
 * per property. Each card holds ready-made events for its clicks. The snackbar methods pass
 * straight through to the shared EnquiriesUiMapper.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.EnquiriesListPhoneEnquiries
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadProperty
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiEvent.AddEnquiryClicked
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiEvent.DontAddEnquiryClicked
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiEvent.PropertyClicked
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiState.Data
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiState.Empty
import com.cytezo.ui.snackbar.SnackbarUi

class EnquiriesPhoneLeadsUiMapper(
    private val enquiriesUiMapper: EnquiriesUiMapper,
) {

    fun toUi(domain: EnquiriesListPhoneEnquiries): EnquiriesPhoneLeadsUiState {
        return if (domain.properties.isEmpty()) {
            Empty(domain.title)
        } else {
            Data(
                title = domain.title,
                total = domain.properties.size,
                properties = domain.properties.map { it.toUi() },
            )
        }
    }

    fun successRemovingEnquirySnackbar(address: String): SnackbarUi.Active {
        return enquiriesUiMapper.successRemovingEnquirySnackbar(address)
    }

    fun successAddingEnquirySnackbar(address: String): SnackbarUi.Active {
        return enquiriesUiMapper.successAddingEnquirySnackbar(address)
    }

    fun errorUpdatingSnackbar(onRetryClick: () -> Unit): SnackbarUi.Active {
        return enquiriesUiMapper.errorUpdatingSnackbar(onRetryClick)
    }

    private fun EnquiriesPhoneLeadProperty.toUi(): EnquiriesPhoneLeadsCategoryPropertyCardUi {
        return EnquiriesPhoneLeadsCategoryPropertyCardUi(
            id = id,
            price = displayPrice,
            priceQualifier = priceQualifier,
            type = propertyType,
            bedrooms = bedrooms?.takeIf { it > 0 },
            bathrooms = bathrooms?.takeIf { it > 0 },
            address = address,
            images = imageUrls,
            footerText = timestampRelativeText,
            status = propertyStatus,
            showImageWithTransparency = !isAvailable,
            cardClicked = PropertyClicked(id, channel),
            addButtonClicked = AddEnquiryClicked(id, address),
            dontAddButtonClicked = DontAddEnquiryClicked(id, address)
        )
    }
}
