/*
 * Supplies Compose previews with three sample property card states through the values sequence.
 * The preview tooling iterates that sequence and renders one preview per entry. The samples differ
 * in which optional fields are set, and one includes overlong text, so the card layout can be
 * checked against each case.
 */
package com.cytezo.map.multipin

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PropertyCarouselCardPreviewParameterProvider :
    PreviewParameterProvider<MultiPinCarouselUiState.Property.Ui> {
    override val values: Sequence<MultiPinCarouselUiState.Property.Ui>
        get() = sequenceOf(
            MultiPinCarouselUiState.Property.Ui(
                saved = false,
                imageUrl = "https://media.example/images/property_0000.jpeg",
                price = "£650,000",
                priceQualifier = "Guide Price",
                address = "12 Example Street, Sampletown, AB1 2CD",
                propertyType = "Flat",
                bookingStatus = "Sold STC",
                hasVideo = true,
                bedrooms = "3"
            ),
            MultiPinCarouselUiState.Property.Ui(
                saved = false,
                imageUrl = "https://media.example/images/property_0000.jpeg",
                price = "£650,000",
                priceQualifier = null,
                address = "12 Example Street, Sampletown, AB1 2CD",
                propertyType = "Flat",
                bookingStatus = null,
                hasVideo = true,
                bedrooms = null
            ),

            MultiPinCarouselUiState.Property.Ui(
                saved = true,
                imageUrl = "https://media.example/images/property_0000.jpeg",
                price = "£650,000 45678 456789 45678 4567",
                priceQualifier = null,
                address = "12 Example Street, Sampletown, AB1 2CD",
                propertyType = "Really long property type to see what happens",
                bookingStatus = null,
                hasVideo = true,
                bedrooms = "3"
            )
        )
}
