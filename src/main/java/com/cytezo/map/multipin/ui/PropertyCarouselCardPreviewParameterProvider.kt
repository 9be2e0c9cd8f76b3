/*
 * Supplies sample property carousel card states to Compose preview tooling, which renders one
 * preview for each value in the sequence.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState.Property.Ui

/**
 * Each sample is a Ui state whose fields are plain display strings, so previews need no formatting
 * or data loading.
 */
class PropertyCarouselCardPreviewParameterProvider : PreviewParameterProvider<Ui> {
    /**
     * Builds a new sequence on each access. The first sample fills every optional field. The
     * second sets additionalPriceInfo, statusSticker and bedrooms to null to show the card without
     * them. The third is external and pairs an overlong price with an overlong property type to
     * show how long text fits the layout.
     */
    override val values: Sequence<Ui>
        get() = sequenceOf(
            Ui(
                isExternal = false,
                propertyImageUrl = "https://media.property.example/images/sample_0000.jpeg",
                price = "£650,000",
                additionalPriceInfo = "Guide Price",
                address = "12 Sample Street, Exampletown, AB1 2CD",
                propertyType = "Flat",
                statusSticker = "Sold STC",
                locationAvailable = true,
                bedrooms = "3",
            ),
            Ui(
                isExternal = false,
                propertyImageUrl = "https://media.property.example/images/sample_0000.jpeg",
                price = "£650,000",
                additionalPriceInfo = null,
                address = "12 Sample Street, Exampletown, AB1 2CD",
                propertyType = "Flat",
                statusSticker = null,
                locationAvailable = true,
                bedrooms = null,
            ),
            Ui(
                isExternal = true,
                propertyImageUrl = "https://media.property.example/images/sample_0000.jpeg",
                price = "£650,000 45678 456789 45678 4567",
                additionalPriceInfo = null,
                address = "12 Sample Street, Exampletown, AB1 2CD",
                propertyType = "Really long property type to see what happens",
                statusSticker = null,
                locationAvailable = true,
                bedrooms = "3",
            ),
        )
}
