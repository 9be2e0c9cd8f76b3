/*
 * Each user action on the place detail form is a case of one sealed type, so a `when` over
 * MyPlaceUiEvent can be checked for exhaustiveness. Actions with no data are data objects, which
 * gives single instances with readable `toString` output. Edits carry their payload.
 */
package com.cytezo.myplaces.detail.presentation

import androidx.compose.ui.text.input.TextFieldValue

sealed interface MyPlaceUiEvent {
    data object BackClicked : MyPlaceUiEvent

    data object DeleteClicked : MyPlaceUiEvent
    data object DeletePlaceDialogDismissClicked : MyPlaceUiEvent
    data object DeletePlaceDialogDeleteClicked : MyPlaceUiEvent

    data object SaveClicked : MyPlaceUiEvent

    /**
     * Holds the full TextFieldValue, so the selection and composition ranges travel with the text.
     */
    data class NameChanged(val fieldValue: TextFieldValue) : MyPlaceUiEvent
    data object NameFocused : MyPlaceUiEvent
    data object NameUnfocused : MyPlaceUiEvent

    data class LocationChanged(val fieldValue: TextFieldValue) : MyPlaceUiEvent

    data object PickLocation : MyPlaceUiEvent
    data object LocationPickerDialogSelectAnotherClicked : MyPlaceUiEvent

    data object LocationFocused: MyPlaceUiEvent
    data object LocationPickerDialogDismissClicked : MyPlaceUiEvent

    data class TransportationModelChanged(val optionUiModel: OptionUiModel) : MyPlaceUiEvent

    data object HideModal : MyPlaceUiEvent

    data object SaveAPlaceMaxLimitErrorOkClicked : MyPlaceUiEvent
    data object SaveAPlaceMaxLimitErrorDismissClicked : MyPlaceUiEvent

    /**
     * Both fields are nullable, so a dismissal may carry neither a label nor an upid.
     */
    data class ModalDismissed(val label: String?, val upid: String?) : MyPlaceUiEvent

    data object SnackbarDismissed : MyPlaceUiEvent
    data object PrivacyPolicyClicked : MyPlaceUiEvent
}
