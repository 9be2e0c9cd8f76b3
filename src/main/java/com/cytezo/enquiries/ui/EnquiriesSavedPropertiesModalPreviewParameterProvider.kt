/*
 * Supplies sample saved-properties UI states for Compose previews, one preview per state. Four
 * Data states cover a short list, a long list with end-of-list loading, an empty list with an
 * inline error, and a loading call-to-action. The sequence then ends with the Error, Loading and
 * Empty states. Nothing here is used outside preview tooling, so editing these samples changes
 * only what the previews show.
 */
package com.cytezo.enquiries.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.enquiries.presentation.ButtonInteractionState
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState.Data
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState.Empty
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState.Error
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiState.Loading
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertyUi
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class EnquiriesSavedPropertiesModalPreviewParameterProvider :
    PreviewParameterProvider<EnquiriesSavedPropertiesUiState> {
    /**
     * The getter builds a fresh sequence on each access. In the first sample, a single property is
     * shown with the CTA enabled and the end-of-list row hidden. The second holds eight properties
     * whose even ids use very long address and price strings with the last argument false, which
     * checks one-line truncation and both boolean states, and its end-of-list shows loading. The
     * third and fourth have empty lists, one with the CTA disabled and the inline error and
     * end-of-list error shown, the other with the CTA loading. selectedCount stays 1 in every
     * Data, even with no properties, so it is not derived from the list.
     */
    override val values: Sequence<EnquiriesSavedPropertiesUiState>
        get() =
            sequenceOf(
                Data(
                    selectedCount = 1,
                    properties =
                        listOf(
                            EnquiriesSavedPropertyUi(
                                id = 1,
                                "Image URL",
                                "Address",
                                "Price 1",
                                true,
                            ),
                        ),
                    ctaState = ButtonInteractionState.Enabled,
                    showInlineError = false,
                    endOfListState = Data.EndOfListState.Hidden,
                ),
                Data(
                    selectedCount = 1,
                    properties =
                        listOf(
                            EnquiriesSavedPropertyUi(
                                id = 1,
                                "Image URL",
                                "Address",
                                "Price 1",
                                true,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 2,
                                imageUrl = "Image URL",
                                address = "Another address that's very very very long and it should be one line.",
                                "Another price that's very very very long and it should be one line.",
                                false,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 3,
                                "Image URL",
                                "Address",
                                "Price",
                                true,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 4,
                                imageUrl = "Image URL",
                                address = "Another address that's very very very long and it should be one line.",
                                "Another price that's very very very long and it should be one line.",
                                false,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 5,
                                "Image URL",
                                "Address",
                                "Price",
                                true,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 6,
                                imageUrl = "Image URL",
                                address = "Another address that's very very very long and it should be one line.",
                                "Another price that's very very very long and it should be one line.",
                                false,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 7,
                                "Image URL",
                                "Address",
                                "Price",
                                true,
                            ),
                            EnquiriesSavedPropertyUi(
                                id = 8,
                                imageUrl = "Image URL",
                                address = "Another address that's very very very long and it should be one line.",
                                "Another price that's very very very long and it should be one line.",
                                false,
                            ),
                        ),
                    ctaState = ButtonInteractionState.Enabled,
                    showInlineError = false,
                    endOfListState = Data.EndOfListState.Loading,
                ),
                Data(
                    selectedCount = 1,
                    properties = emptyList(),
                    ctaState = ButtonInteractionState.Disabled,
                    showInlineError = true,
                    endOfListState = Data.EndOfListState.Error,
                ),
                Data(
                    selectedCount = 1,
                    properties = emptyList(),
                    ctaState = ButtonInteractionState.Loading,
                    showInlineError = false,
                    endOfListState = Data.EndOfListState.Hidden,
                ),
                Error,
                Loading,
                Empty,
            )
}
