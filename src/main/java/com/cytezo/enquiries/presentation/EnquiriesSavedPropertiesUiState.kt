package com.cytezo.enquiries.presentation

/**
 * UI state for the enquiries saved properties picker screen.
 */
sealed interface EnquiriesSavedPropertiesUiState {
    /**
     * Properties are being loaded.
     */
    data object Loading : EnquiriesSavedPropertiesUiState

    /**
     * Loading the properties failed.
     */
    data object Error : EnquiriesSavedPropertiesUiState

    /**
     * There are no properties to show.
     */
    data object Empty : EnquiriesSavedPropertiesUiState

    /**
     * State with content to display.
     */
    data class Data(
        val selectedCount: Int,
        val properties: List<EnquiriesSavedPropertyUi>,
        val ctaState: ButtonInteractionState,
        val showInlineError: Boolean,
        val endOfListState: EndOfListState,
    ) : EnquiriesSavedPropertiesUiState {
        /**
         * State of the end of the list, separate from the screen-wide Loading and Error states,
         * since it only exists inside Data once properties are already shown.
         */
        enum class EndOfListState {
            Hidden,
            Loading,
            Error
        }
    }
}
