/*
 * Pairs a loading sample and a loaded sample of the property info-with-photos UI with previews
 * that place each in RmPreviewColumn. The loading sample takes no arguments. The loaded sample
 * passes pre-formatted text and four image URLs.
 */
package com.cytezo.ui.propertycard

import androidx.compose.runtime.Composable

import com.cytezo.ui.preview.RmPreviewColumn

@Suppress("ktlint")
internal object ComposableSingletonsPropertyInfoWithPhotos {
    internal val loadingSample:
        @Composable() () ->
        Unit =
        @Composable {
            PropertyInfoWithPhotosLoading()
        }

    internal val loadingPreview:
     @Composable
     @JvmSuppressWildcards
     ()
     -> kotlin.Unit =
        @Composable {
            // Reuses loadingSample as content, so editing the sample changes this preview too.
            RmPreviewColumn(
                content = loadingSample,
            )
        }
    internal val loadedSample:
     @Composable
     @JvmSuppressWildcards
     ()
     -> kotlin.Unit =
        @Composable {
        // Counts are passed as display strings rather than numbers, and each has its own spoken
        // description. Change both together so that screen readers match what is shown.
        PropertyInfoWithPhotos(
            price = "£500,000",
            address = "123 Fake Street, London, SW1A 1AA",
            propertyType = "Detached House",
            propertyTypeAccessibilityDescription = "Property type: Detached House",
            numberOfBedrooms = "3",
            numberOfBedroomsAccessibilityDescription = "3 bedrooms",
            numberOfBathrooms = "2",
            numberOfBathroomsAccessibilityDescription = "2 bathrooms",
            imageUrls = listOf(
                "https://www.image.com/photo1.jpg",
                "https://www.image.com/photo2.jpg",
                "https://www.image.com/photo3.jpg",
                "https://www.image.com/photo4.jpg",
            ),
        )
    }

    internal val loadedPreview:
     @Composable
     @JvmSuppressWildcards
     ()
     -> kotlin.Unit =
        @Composable {
            // Shows loadedSample inside the same column wrapper that the loading preview uses.
            RmPreviewColumn(
                content = loadedSample,
            )
        }
    }
