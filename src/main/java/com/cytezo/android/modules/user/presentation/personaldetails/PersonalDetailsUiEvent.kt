/*
 * Closed set of events for the personal details screen. Each event is either a parameterless
 * singleton or a wrapper around a Compose TextFieldValue. Because the interface is sealed, a when
 * over it with no else branch must name every event, so adding one makes each such when fail to
 * compile until it is handled.
 */
package com.cytezo.android.modules.user.presentation.personaldetails

import androidx.compose.ui.text.input.TextFieldValue

sealed interface PersonalDetailsUiEvent {

    data object SnackbarDismissed: PersonalDetailsUiEvent

    data object ModalDismissed: PersonalDetailsUiEvent

    /**
     * The whole TextFieldValue is carried, not just a String, so the cursor position and selection
     * travel along with the typed text.
     */
    data class FirstNameChanged(val fieldValue: TextFieldValue): PersonalDetailsUiEvent

    data class LastNameChanged(val fieldValue: TextFieldValue): PersonalDetailsUiEvent

    data class PostcodeChanged(val fieldValue: TextFieldValue): PersonalDetailsUiEvent

    data class PhoneChanged(val fieldValue: TextFieldValue): PersonalDetailsUiEvent

    data class FreestyleAddressChanged(val fieldValue: TextFieldValue): PersonalDetailsUiEvent

    data object FirstNameFocused: PersonalDetailsUiEvent

    data object LastNameFocused: PersonalDetailsUiEvent

    data object PostcodeFocused: PersonalDetailsUiEvent

    data object PhoneFocused: PersonalDetailsUiEvent

    data object FreestyleAddressFocused: PersonalDetailsUiEvent

    data object AddressInputChangerClicked: PersonalDetailsUiEvent

    data object AddressSelectorClicked: PersonalDetailsUiEvent

    data object CountryClicked: PersonalDetailsUiEvent

    data object FieldInView: PersonalDetailsUiEvent

    data object SaveClicked: PersonalDetailsUiEvent

    data object BackPressed: PersonalDetailsUiEvent

    data object Refresh: PersonalDetailsUiEvent
}
