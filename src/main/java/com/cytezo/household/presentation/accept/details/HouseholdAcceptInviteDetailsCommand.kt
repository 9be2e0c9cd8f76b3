/*
 * Commands for the invite details screen: scroll to a given form field, or open enquiries.
 */
package com.cytezo.household.presentation.accept.details

sealed interface HouseholdAcceptInviteDetailsCommand {
    data class ScrollToField(val field: HouseholdAcceptInviteDetailsUiState.FormField) : HouseholdAcceptInviteDetailsCommand
    data object NavigateToEnquiries : HouseholdAcceptInviteDetailsCommand
}
