/*
 * Supplies sample archive states to Compose previews: a loading state, then a data state holding
 * two property cards. The cards differ in price qualifier, status, image transparency and external
 * flag, so each nullable or boolean field is shown both ways. Each card's click events carry that
 * card's own id, which keeps the preview events consistent with the card they belong to.
 */
package com.cytezo.enquiries.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.enquiries.presentation.EnquiriesArchivePropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiEvent
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * As a preview parameter provider, each value in the sequence is rendered as its own preview.
 */
internal class EnquiriesArchivePreviewParameterProvider : PreviewParameterProvider<EnquiriesArchiveUiState> {
    override val values: Sequence<EnquiriesArchiveUiState>
        get() {
            // These are two separate lists with identical contents, one for each card.
            val images1 = listOf("image 1", "image 2")
            val images2 = listOf("image 1", "image 2")

            // The getter builds a new sequence on every read, always in the order Loading, then
            // Data.
            return sequenceOf(
                EnquiriesArchiveUiState.Loading,
                EnquiriesArchiveUiState.Data(
                    2,
                    listOf(
                        EnquiriesArchivePropertyCardUi(
                            id = 1L,
                            price = "£500,000",
                            priceQualifier = "Guide price",
                            type = "Detached",
                            bedrooms = 3,
                            bathrooms = 2,
                            address = "123 Fake Street, Faketown, FK1 2AB",
                            images = images1,
                            footerText = "Archived on 12 June 2023",
                            status = null,
                            showImageWithTransparency = false,
                            isExternal = true,
                            cardClicked = EnquiriesArchiveUiEvent.PropertyClicked(1L),
                            ctaClicked = EnquiriesArchiveUiEvent.UnarchiveClicked(1L, "address for 1"),
                        ),
                        EnquiriesArchivePropertyCardUi(
                            id = 2L,
                            price = "£750,000",
                            priceQualifier = null,
                            type = "Semi-Detached",
                            bedrooms = 4,
                            bathrooms = 3,
                            address = "456 Example Road, Exampletown, EX4 5PL",
                            images = images2,
                            footerText = "Archived on 5 May 2023",
                            status = "Sold STC",
                            showImageWithTransparency = true,
                            isExternal = false,
                            cardClicked = EnquiriesArchiveUiEvent.PropertyClicked(2L),
                            ctaClicked = EnquiriesArchiveUiEvent.UnarchiveClicked(2L, "address for 2"),
                        ),
                    ),
                ),
            )
        }
}
