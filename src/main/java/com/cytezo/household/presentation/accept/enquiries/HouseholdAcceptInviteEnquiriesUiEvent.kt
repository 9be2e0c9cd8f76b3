/*
 * Names each tap or dismissal the enquiries screen reports, with one constant for each
 * interaction.
 */
package com.cytezo.household.presentation.accept.enquiries

enum class HouseholdAcceptInviteEnquiriesUiEvent {
    ShowAllClicked,
    EnquiriesDismissed,
    HousematesClicked,
    HousematesDismissed,
    SubmitClicked,
    TryAgainClicked,
    SnackbarDismissed
}
