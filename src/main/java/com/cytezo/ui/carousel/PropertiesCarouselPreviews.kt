/*
 * Renders a design-time preview of PropertiesCarousel fed with three hard-coded property cards
 * inside a vertically padded preview column. The mock list is built inside the column's content
 * lambda and handed straight to the carousel together with a fixed title.
 */
package com.cytezo.ui.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Takes no arguments, so everything the carousel shows comes from the literal list below.
 */
@Preview
@Composable
fun PropertiesCarouselPreview() {
    // Vertical padding comes from the theme's dimensions.x2 value rather than a fixed size, so it
    // follows whatever RmTheme supplies.
    RmPreviewColumn(
        contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2)
    ) {
        // Ids run 1 to 3 with no UUID; every card shares the subtitle and the last two share the
        // chip text, so price, type, room counts and address are what tell them apart.
        val propertyMock = listOf(
            CarouselPropertyCardDataUi(
                propertyId = 1L,
                propertyUuid = null,
                imgUrl = "https://via.placeholder.com/300x158.png?text=Property+1",
                price = "£500,000",
                subtitle = "Guide Price",
                propertyType = "Detached House",
                bedrooms = 4,
                bathrooms = 2,
                chipText = "0.1 miles",
                address = "123 Main Street, Anytown"
            ),
            CarouselPropertyCardDataUi(
                propertyId = 2L,
                propertyUuid = null,
                imgUrl = "https://via.placeholder.com/300x158.png?text=Property+2",
                price = "£350,000",
                subtitle = "Guide Price",
                propertyType = "Semi-Detached House",
                bedrooms = 3,
                bathrooms = 2,
                chipText = "0.3 miles",
                address = "456 Elm Street, Othertown"
            ),
            CarouselPropertyCardDataUi(
                propertyId = 3L,
                propertyUuid = null,
                imgUrl = "https://via.placeholder.com/300x158.png?text=Property+3",
                price = "£250,000",
                subtitle = "Guide Price",
                propertyType = "Terraced House",
                bedrooms = 2,
                bathrooms = 1,
                chipText = "0.3 miles",
                address = "789 Oak Street, Sometown"
            )
        )

        // The click callback receives two arguments; both are ignored, so tapping a card does
        // nothing in the preview.
        PropertiesCarousel(
            title = "Carousel Title",
            properties = propertyMock,
            onPropertyClick = { _, _ -> },
        )
    }
}
