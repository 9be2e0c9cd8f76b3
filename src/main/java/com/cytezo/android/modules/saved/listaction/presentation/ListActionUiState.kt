package com.cytezo.android.modules.saved.listaction.presentation

import androidx.compose.ui.text.input.TextFieldValue

import com.cytezo.ui.snackbar.SnackbarUi

/**
 * Immutable state of the list name form, whose name field keeps text with its selection and whose
 * error text is null when absent.
 */
data class ListActionUiState(
    val title: String,
    val isLoading: Boolean = false,
    val listName: TextFieldValue = TextFieldValue(""),
    val error: String? = null,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
    val collaborateToggle: CollaborateToggleUi = CollaborateToggleUi.Hidden,
)
