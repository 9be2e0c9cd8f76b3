/*
 * Sealed UI state for the properties list: Data carries groups, button state, inline error flag
 * and footer state, while Error, Empty and Loading carry nothing.
 */
package com.cytezo.enquiries.presentation

sealed interface RenterChecklistsPropertiesUiState {
    data class Data(
        val propertyGroups: List<RenterChecklistsPropertyGroupUi>,
        val ctaState: ButtonInteractionState,
        val showInlineError: Boolean,
        val endOfListState: EndOfListState,
    ) : RenterChecklistsPropertiesUiState

    data object Error : RenterChecklistsPropertiesUiState

    data object Empty : RenterChecklistsPropertiesUiState

    data object Loading : RenterChecklistsPropertiesUiState
}
