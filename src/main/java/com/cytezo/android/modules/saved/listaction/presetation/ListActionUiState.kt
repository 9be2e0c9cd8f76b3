/*
 * Immutable state for the list action form; only title and explanation-text visibility must be
 * given, other fields have defaults.
 */
package com.cytezo.android.modules.saved.listaction.presetation

import com.cytezo.ui.snackbar.SnackbarUi

data class ListActionUiState(
    val title: String,
    val isLoading: Boolean = false,
    val isExplanaitionTextVisible: Boolean,
    val listName: String = "",
    val error: String? = null,
    val snackbar: SnackbarUi = SnackbarUi.Inactive
)
