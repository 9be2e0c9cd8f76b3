/*
 * Defines the user actions the lead confirmation screen sends to its handler. Most are
 * parameterless singletons. Photo navigation carries a photo list and an index, and MIP navigation
 * carries the URL to open.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.domain.property.PropertyPhoto

internal sealed interface LeadConfirmationUiEvent {
    object CloseScreen : LeadConfirmationUiEvent
    object DismissHouseholdInviteSheet : LeadConfirmationUiEvent
    object InviteHousemates : LeadConfirmationUiEvent
    object NavigateToAllEnquires : LeadConfirmationUiEvent
    object NavigateToLva : LeadConfirmationUiEvent
    object RemoveLvaContent : LeadConfirmationUiEvent
    object RetryHousehold : LeadConfirmationUiEvent
    object ReturnToProperty : LeadConfirmationUiEvent
    data class NavigateToPropertyPhotos(val photos: List<PropertyPhoto.Photo>, val index: Int) :
        LeadConfirmationUiEvent
    data class NavigateToMipUrl(val url: String) : LeadConfirmationUiEvent
}
