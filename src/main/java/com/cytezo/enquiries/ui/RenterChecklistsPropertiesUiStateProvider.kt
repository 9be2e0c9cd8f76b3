/*
 * Feeds a fixed sequence of RenterChecklistsPropertiesUiState values to Compose previews, so a
 * preview that uses this provider renders once per value. The sequence starts with the Empty,
 * Loading and Error states and then gives six Data states. The first Data state fills the property
 * list. The other five use an empty list, and each changes one field from Enabled, no inline error
 * and Hidden: inline error on, end of list Error, end of list Loading, CTA Disabled, and CTA
 * Loading.
 */
package com.cytezo.enquiries.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.enquiries.presentation.ButtonInteractionState
import com.cytezo.enquiries.presentation.EndOfListState
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertyUi
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiState
import com.cytezo.enquiries.presentation.RenterChecklistsPropertyGroupUi

/**
 * Used as the provider class of a preview parameter. The values it holds are fixed and do not
 * depend on any input.
 */
class RenterChecklistsPropertiesUiStateProvider : PreviewParameterProvider<RenterChecklistsPropertiesUiState> {

    /**
     * The preview tool reads the nine values in order, three object states followed by six Data
     * states, so adding or reordering entries changes which preview is shown at each index. In the
     * filled Data state there are two groups of four properties each. Ids 1 to 8 are unique across
     * both groups, and only id 1 has isSelected true, so one selected row is shown among
     * unselected ones. Every property uses the same image, address and price, so rows within and
     * across groups differ only by id, selection and group title.
     */
    override val values = sequenceOf(
        RenterChecklistsPropertiesUiState.Empty,
        RenterChecklistsPropertiesUiState.Loading,
        RenterChecklistsPropertiesUiState.Error,
        RenterChecklistsPropertiesUiState.Data(
            propertyGroups = listOf(
                RenterChecklistsPropertyGroupUi(
                    title = "Initial Enquiry",
                    properties = listOf(
                        EnquiriesSavedPropertyUi(
                            id = 1,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = true,
                        ),
                        EnquiriesSavedPropertyUi(
                            id = 2,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                        EnquiriesSavedPropertyUi(
                            id = 3,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                        EnquiriesSavedPropertyUi(
                            id = 4,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                    ),
                ),
                RenterChecklistsPropertyGroupUi(
                    title = "All saved properties",
                    properties = listOf(
                        EnquiriesSavedPropertyUi(
                            id = 5,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                        EnquiriesSavedPropertyUi(
                            id = 6,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                        EnquiriesSavedPropertyUi(
                            id = 7,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                        EnquiriesSavedPropertyUi(
                            id = 8,
                            imageUrl = "https://example.com/image1.jpg",
                            address = "123 Main St",
                            price = "$100,000",
                            isSelected = false,
                        ),
                    ),
                ),
            ),
            ctaState = ButtonInteractionState.Enabled,
            showInlineError = false,
            endOfListState = EndOfListState.Hidden,
        ),
        RenterChecklistsPropertiesUiState.Data(
            propertyGroups = emptyList(),
            ctaState = ButtonInteractionState.Enabled,
            showInlineError = true,
            endOfListState = EndOfListState.Hidden,
        ),
        RenterChecklistsPropertiesUiState.Data(
            propertyGroups = emptyList(),
            ctaState = ButtonInteractionState.Enabled,
            showInlineError = false,
            endOfListState = EndOfListState.Error,
        ),
        RenterChecklistsPropertiesUiState.Data(
            propertyGroups = emptyList(),
            ctaState = ButtonInteractionState.Enabled,
            showInlineError = false,
            endOfListState = EndOfListState.Loading,
        ),
        RenterChecklistsPropertiesUiState.Data(
            propertyGroups = emptyList(),
            ctaState = ButtonInteractionState.Disabled,
            showInlineError = false,
            endOfListState = EndOfListState.Hidden,
        ),
        RenterChecklistsPropertiesUiState.Data(
            propertyGroups = emptyList(),
            ctaState = ButtonInteractionState.Loading,
            showInlineError = false,
            endOfListState = EndOfListState.Hidden,
        ),
    )
}
