/*
 * Builds a sample property carousel card from fixed listing values, shown unselected with a no-op
 * click handler, plus a preview lambda that nests it in RmPreviewColumn.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsMultiPinPropertyCarouselCard {
    /**
     * Property.Ui takes its arguments by position, so each value maps to the parameter at the same
     * index; reordering that constructor can silently swap the string fields.
     */
    internal val propertyCarouselCard: @Composable () -> Unit = {
        val cardUiState = MultiPinCarouselUiState.Property.Ui(
            false,
            "https://images.listing.example/property/photo_01.jpeg",
            "£650,000",
            "Guide price",
            "12 Sample Lane, Exampleton, AB1 2CD",
            "Detached house",
            null,
            true,
            "3"
        )
        MultiPinPropertyCarouselCard(
            cardUiState = cardUiState,
            isSelected = false,
            onClick = remember<() -> Unit> { { } }
        )
    }

    internal val propertyCarouselCardPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = propertyCarouselCard)
    }
}
