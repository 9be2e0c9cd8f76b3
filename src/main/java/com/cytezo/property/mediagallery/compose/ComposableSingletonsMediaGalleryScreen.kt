package com.cytezo.property.mediagallery.compose

import androidx.compose.runtime.Composable
import com.cytezo.property.mediagallery.presention.MediaGalleryItemUi
import com.cytezo.property.mediagallery.presention.MediaGalleryRowUi
import com.cytezo.property.mediagallery.presention.MediaGalleryUiState

/**
 * Draws MediaGalleryContent with one single-item row of each media kind (a video with no preview,
 * an image, a virtual tour) and a floor plan, so each variant renders. Every click handler does
 * nothing.
 */
val mediaGalleryScreenLambda: @Composable () -> Unit = {
    MediaGalleryContent(
        uiState = MediaGalleryUiState(
            mediaRowUiList =  listOf(
                MediaGalleryRowUi.Single(
                    media = MediaGalleryItemUi.Video(
                        preview = null,
                        onClick = {}
                    )
                ),
                MediaGalleryRowUi.Single(
                    media = MediaGalleryItemUi.Image(
                        imageURL = "imageURL",
                        onClick = {}
                    )
                ),
                MediaGalleryRowUi.Single(
                    media = MediaGalleryItemUi.VirtualTour(
                        imageURL = "imageURL",
                        onClick = {}
                    )
                )
            ),
            hasFloorPlan = true
        ),
        onBackPressed = { }
    )
}
