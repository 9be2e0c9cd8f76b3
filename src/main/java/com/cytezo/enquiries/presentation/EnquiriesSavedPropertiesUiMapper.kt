/*
 * Converts the non-enquired saved-properties use-case state and screen-level flags into a single
 * UI state. Loading and Error pass straight through. Data becomes either Empty or a list with
 * selection marks, an add-button state and an end-of-list footer.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase

class EnquiriesSavedPropertiesUiMapper {

    fun toUi(
        state: NonEnquiredSavedPropertiesUseCase.State,
        selectedIds: Set<Long>,
        isLoading: Boolean,
        showInlineError: Boolean,
        showPaginationError: Boolean
    ): EnquiriesSavedPropertiesUiState {
        return when (state) {
            is NonEnquiredSavedPropertiesUseCase.State.Data -> {
                // An empty list yields Empty even when selections or error flags are set.
                if (state.properties.isEmpty()) {
                    EnquiriesSavedPropertiesUiState.Empty
                } else {
                    // Counts selectedIds rather than the matched properties, so a selected id that
                    // is not on this page still counts.
                    val selectedCount = selectedIds.size
                    val properties = state.properties.map { property ->
                        EnquiriesSavedPropertyUi(
                            property.id,
                            property.imageUrl,
                            property.address,
                            property.price,
                            selectedIds.contains(property.id)
                        )
                    }

                    // Order matters, because no selection disables the button even while loading.
                    // For example, selectedIds {3, 7} with isLoading gives Loading, while an empty
                    // set with isLoading gives Disabled.
                    val buttonState = when {
                        selectedIds.isEmpty() -> ButtonInteractionState.Disabled
                        isLoading -> ButtonInteractionState.Loading
                        else -> ButtonInteractionState.Enabled
                    }

                    // A pagination error outranks hasNext, so the footer shows Error instead of
                    // another loading row.
                    val endOfListState = when {
                        showPaginationError -> EnquiriesSavedPropertiesUiState.Data.EndOfListState.Error
                        state.hasNext -> EnquiriesSavedPropertiesUiState.Data.EndOfListState.Loading
                        else -> EnquiriesSavedPropertiesUiState.Data.EndOfListState.Hidden
                    }

                    EnquiriesSavedPropertiesUiState.Data(
                        selectedCount,
                        properties,
                        buttonState,
                        showInlineError,
                        endOfListState
                    )
                }
            }
            NonEnquiredSavedPropertiesUseCase.State.Error -> {
                EnquiriesSavedPropertiesUiState.Error
            }
            NonEnquiredSavedPropertiesUseCase.State.Loading -> {
                EnquiriesSavedPropertiesUiState.Loading
            }
        }
    }
}
