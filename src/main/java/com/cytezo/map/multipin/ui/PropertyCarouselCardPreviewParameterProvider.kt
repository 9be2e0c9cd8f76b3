package com.cytezo.map.multipin.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState.Property.Ui

/**
 * Three previews: every field filled; priceSubType, propertyAvailability and bedrooms null, to
 * show the card with those labels absent; and a video card with an overlong price and property
 * type, to check wrapping or truncation.
 */
class PropertyCarouselCardPreviewParameterProvider : PreviewParameterProvider<Ui> {
    /**
     * The getter builds a fresh sequence on each read, so the previews never share one consumed
     * instance.
     */
    override val values: Sequence<Ui>
        get() = sequenceOf(
            Ui(
                isVideo = false,
                imageUrl = "https://media.property.example/images/sample_0000.jpeg",
                priceDisplayText = "£650,000",
                priceSubType = "Guide Price",
                addressDisplayText = "12 Sample Street, Exampletown, AB1 2CD",
                propertyType = "Flat",
                propertyAvailability = "Sold STC",
                isNewListing = true,
                bedrooms = "3",
            ),
            Ui(
                isVideo = false,
                imageUrl = "https://media.property.example/images/sample_0000.jpeg",
                priceDisplayText = "£650,000",
                priceSubType = null,
                addressDisplayText = "12 Sample Street, Exampletown, AB1 2CD",
                propertyType = "Flat",
                propertyAvailability = null,
                isNewListing = true,
                bedrooms = null,
            ),
            Ui(
                isVideo = true,
                imageUrl = "https://media.property.example/images/sample_0000.jpeg",
                priceDisplayText = "£650,000 45678 456789 45678 4567",
                priceSubType = null,
                addressDisplayText = "12 Sample Street, Exampletown, AB1 2CD",
                propertyType = "Really long property type to see what happens",
                propertyAvailability = null,
                isNewListing = true,
                bedrooms = "3",
            ),
        )
}
