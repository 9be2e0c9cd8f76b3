/*
 * Defines every kind of item the lead confirmation UI can hold as a sealed set, so a `when` over
 * it must cover each case; items that need no data are objects and the rest are data classes.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi

sealed interface LeadConfirmationUiItem {
    data class ConfirmationBanner(
        val title: String,
        val description: String,
    ) : LeadConfirmationUiItem

    data object EnquiryDetailsLoadingItem : LeadConfirmationUiItem

    data object EnquiryDetailsErrorItem : LeadConfirmationUiItem

    /**
     * Price and address arrive as ready-to-show strings, while bedrooms and bathrooms stay integer
     * counts.
     */
    data class EnquiryDetailsItem(
        val agentName: String,
        val agentAddress: String,
        val agentLogo: String,
        val photos: List<PropertyPhoto.Photo>,
        val price: String,
        val address: String,
        val propertyType: String,
        val bedrooms: Int,
        val bathrooms: Int,
    ) : LeadConfirmationUiItem

    data class Household(
        val state: HouseholdCardState,
    ) : LeadConfirmationUiItem

    /**
     * Partner may be null, so this item can exist without partner details.
     */
    data class MortgageInPrinciple(
        val title: String,
        val bullets: List<String>,
        val url: String,
        val cta: String,
        val partner: MortgageInPrinciplePartnerUi?,
    ) : LeadConfirmationUiItem

    data object MipLoadingItem : LeadConfirmationUiItem

    data object LocalValuationAlert : LeadConfirmationUiItem
}
