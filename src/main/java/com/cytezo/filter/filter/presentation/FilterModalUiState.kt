/*
 * Pairs a modal's content state with a visibility flag, defaulting to inactive and hidden.
 */
package com.cytezo.filter.filter.presentation

import com.cytezo.ui.modal.ModalState

data class FilterModalUiState(
    val state: ModalState = ModalState.Inactive,
    val isShown: Boolean = false,
)
