/*
 * Converts a use-case state plus screen flags into the properties UI state. Data with no enquired
 * groups and no saved properties becomes Empty. Otherwise each enquired group is mapped in order,
 * and one saved group, titled from a string resource, is appended last only when saved properties
 * exist. The selected id drives both per-item selection and the call-to-action state.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiriesSavedProperty
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesUseCase
import com.cytezo.enquiries.domain.RenterChecklistsPropertyGroup
import com.cytezo.utility.android.StringResolver

class RenterChecklistsPropertiesUiMapper(
    private val stringResolver: StringResolver,
) {
    /**
     * Error and Loading map one-to-one; the four extra arguments only shape the Data result.
     */
    fun toUi(
        state: RenterChecklistsPropertiesUseCase.State,
        selectedId: Long?,
        isLoading: Boolean,
        showInlineError: Boolean,
        showPaginationError: Boolean,
    ): RenterChecklistsPropertiesUiState =
        when (state) {
            is RenterChecklistsPropertiesUseCase.State.Data -> {
                // Empty needs both lists empty; an enquired group holding zero properties still
                // counts, so the result is Data.
                if (state.enquiredPropertyGroups.isEmpty() && state.savedProperties.isEmpty()) {
                    RenterChecklistsPropertiesUiState.Empty
                } else {
                    val enquiredGroups = state.enquiredPropertyGroups.map { group ->
                        RenterChecklistsPropertyGroupUi(
                            title = group.title,
                            properties = group.properties.map { it.toUi(selectedId) },
                        )
                    }
                    // takeIf turns an empty saved list into null, which listOfNotNull then drops,
                    // so no empty saved group is shown.
                    val savedGroup = state.savedProperties
                        .takeIf { it.isNotEmpty() }
                        ?.let { savedProperties ->
                            RenterChecklistsPropertyGroupUi(
                                title = stringResolver.resolve(R.string.all_saved_properties),
                                properties = savedProperties.map { it.toUi(selectedId) },
                            )
                        }
                    RenterChecklistsPropertiesUiState.Data(
                        propertyGroups =
                        enquiredGroups + listOfNotNull(
                            savedGroup,
                        ),
                        ctaState =
                        when {
                            // Selection is checked first, so with no selection the button stays
                            // Disabled even while isLoading is true.
                            selectedId == null -> ButtonInteractionState.Disabled
                            isLoading -> ButtonInteractionState.Loading
                            else -> ButtonInteractionState.Enabled
                        },
                        showInlineError = showInlineError,
                        endOfListState =
                        when {
                            // A pagination error outranks hasNext, so the error shows even if more
                            // pages remain; Hidden only when neither holds.
                            showPaginationError -> EndOfListState.Error
                            state.hasNext -> EndOfListState.Loading
                            else -> EndOfListState.Hidden
                        },
                    )
                }
            }

            RenterChecklistsPropertiesUseCase.State.Error -> RenterChecklistsPropertiesUiState.Error
            RenterChecklistsPropertiesUseCase.State.Loading -> RenterChecklistsPropertiesUiState.Loading
        }

    /**
     * An item is selected only when its id equals selectedId, so null marks nothing, and an id in
     * several groups is marked in each.
     */
    private fun EnquiriesSavedProperty.toUi(selectedId: Long?) =
        EnquiriesSavedPropertyUi(
            id = id,
            imageUrl = imageUrl,
            address = address,
            price = price,
            isSelected = selectedId == id,
        )
}
