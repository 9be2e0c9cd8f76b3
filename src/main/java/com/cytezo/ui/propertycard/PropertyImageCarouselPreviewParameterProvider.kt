/*
 * Supplies Compose preview inputs for an image carousel as pairs of an image URL list and a
 * Boolean flag. Three images are paired once with true and once with false, then one image and an
 * empty list are each paired with true. The previews therefore cover several images, a single
 * image and no images.
 */
package com.cytezo.ui.propertycard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.collections.listOf
import kotlin.sequences.sequenceOf

class PropertyImageCarouselPreviewParameterProvider :
    PreviewParameterProvider<Pair<List<String>, Boolean>> {
    /**
     * Compose creates one preview for each element, in the order of this sequence.
     */
    override val values = sequenceOf(
        Pair(
            listOf(
                "https://media.example/property-images/12345678/large/1.jpg",
                "https://media.example/property-images/12345678/large/2.jpg",
                "https://media.example/property-images/12345678/large/3.jpg",

                ), true
        ),
        Pair(
            listOf(
                "https://media.example/property-images/12345678/large/1.jpg",
                "https://media.example/property-images/12345678/large/2.jpg",
                "https://media.example/property-images/12345678/large/3.jpg",

                ), false
        ),
        Pair(
            listOf(
                "https://media.example/property-images/12345678/large/1.jpg",
            ),
            true
        ),
        Pair(
            emptyList(),
            true
        )
    )
}
