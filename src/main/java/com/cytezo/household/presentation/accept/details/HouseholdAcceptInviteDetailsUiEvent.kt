/*
 * Defines every user action the accept-invite details form can report, as one sealed type. Text
 * edits carry a full TextFieldValue, choices carry the picked value, and parameterless clicks or
 * dismissals are data objects. Because the interface is sealed, a `when` over it can be exhaustive
 * without an else branch.
 */
package com.cytezo.household.presentation.accept.details

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress

sealed interface HouseholdAcceptInviteDetailsUiEvent {
    /**
     * Passing TextFieldValue instead of a String keeps cursor selection and IME composition, so
     * feeding it back into the field does not reset the caret.
     */
    data class FirstNameChanged(val value: TextFieldValue) : HouseholdAcceptInviteDetailsUiEvent
    data class LastNameChanged(val value: TextFieldValue) : HouseholdAcceptInviteDetailsUiEvent
    data class PhoneChanged(val value: TextFieldValue) : HouseholdAcceptInviteDetailsUiEvent
    data class EmailChanged(val value: TextFieldValue) : HouseholdAcceptInviteDetailsUiEvent
    data class PostcodeChanged(val value: TextFieldValue) : HouseholdAcceptInviteDetailsUiEvent
    data class AddressChanged(val value: TextFieldValue) : HouseholdAcceptInviteDetailsUiEvent
    /**
     * Only a PropertyAddress.Listed fits here, so a typed-in address cannot arrive through this
     * event; free text comes through AddressChanged.
     */
    data class AddressSelected(val address: PropertyAddress.Listed) : HouseholdAcceptInviteDetailsUiEvent
    data object CountryClicked : HouseholdAcceptInviteDetailsUiEvent
    data class CountrySelected(val country: Country) : HouseholdAcceptInviteDetailsUiEvent
    data object AddressClicked : HouseholdAcceptInviteDetailsUiEvent
    data object EmploymentStatusClicked : HouseholdAcceptInviteDetailsUiEvent
    data class EmploymentStatusSelected(val status: HouseholdAcceptInviteDetailsUiState.EmploymentStatus) : HouseholdAcceptInviteDetailsUiEvent
    data class FirstTimeRentingSelected(val answer: Boolean) : HouseholdAcceptInviteDetailsUiEvent
    /**
     * Unlike the two Boolean answers around it, this one uses the state's own AdverseCredit type.
     */
    data class AdverseCreditSelected(val answer: HouseholdAcceptInviteDetailsUiState.AdverseCredit) : HouseholdAcceptInviteDetailsUiEvent
    data class GuarantorSelected(val answer: Boolean) : HouseholdAcceptInviteDetailsUiEvent
    data object CantFindAddressClicked : HouseholdAcceptInviteDetailsUiEvent
    data object SelectAddressFromListClicked : HouseholdAcceptInviteDetailsUiEvent
    /**
     * This dismiss event carries no data, so it does not say which picker was closed.
     */
    data object PickerDismissed : HouseholdAcceptInviteDetailsUiEvent
    data object NextClicked : HouseholdAcceptInviteDetailsUiEvent
    data object SnackbarDismissed : HouseholdAcceptInviteDetailsUiEvent
    data object LeaveDialogConfirmed : HouseholdAcceptInviteDetailsUiEvent
    data object LeaveClicked : HouseholdAcceptInviteDetailsUiEvent
    data object LeaveDialogDismissed : HouseholdAcceptInviteDetailsUiEvent
    data object HouseholdSheetDismissed : HouseholdAcceptInviteDetailsUiEvent
    data object EditDetailsClicked : HouseholdAcceptInviteDetailsUiEvent
    data object SwitchGroupsClicked : HouseholdAcceptInviteDetailsUiEvent
}
