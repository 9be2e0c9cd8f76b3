package com.cytezo.android.modules.user.presentation.personaldetails

import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.snackbar.SnackbarUi

sealed interface PersonalDetailsUiState {

    data object Loading : PersonalDetailsUiState

    /**
     * The saved details could not be read; Refresh tries again.
     */
    data class Error(val noConnection: Boolean) : PersonalDetailsUiState

    data class Editable(
        val form: PersonalDetailsForm.State,
        val fields: PersonalDetailsFields,
        val focusedField: PersonalDetailsField,
        val isSaving: Boolean,
        val modal: Modal,
        val snackbar: SnackbarUi,
    ) : PersonalDetailsUiState
}

/**
 * The list the country or the address is picked from.
 */
sealed interface Modal {
    data object Inactive : Modal
    data class Choices(val title: String, val items: List<RmSelectionListItem>) : Modal
}

sealed interface PersonalDetailsCommand {
    data object HideKeyboard : PersonalDetailsCommand

    /**
     * The details were saved; the screen closes with RESULT_OK.
     */
    data object Complete : PersonalDetailsCommand
    data object Finish : PersonalDetailsCommand
}
