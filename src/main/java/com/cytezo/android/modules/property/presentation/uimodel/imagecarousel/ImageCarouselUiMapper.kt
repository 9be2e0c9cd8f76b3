/*
 * Maps a domain Property and the current swipe position to an ImageCarouselUiState. The mapper is
 * created through Factory with an Actions bundle, and it only wires those callbacks into the state
 * and into click lambdas, so navigation happens when the UI calls them. Gallery availability is
 * checked on every call and decides the trailing blurred tile, both media flags and whether the
 * gallery buttons are shown.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.EnquiryFormatter
import com.cytezo.android.modules.propertysearch.presentation.binder.toImageCount
import com.cytezo.android.modules.webview.createWebViewRoute
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.VideoTour
import com.cytezo.routes.Route
import com.cytezo.ui.propertycard.PropertyImageCarouselItem
import com.cytezo.utility.android.StringResolver

class ImageCarouselUiMapper(
    private val enquiryFormatter: EnquiryFormatter,
    private val stringRes: StringResolver,
    private val actions: Actions
) {

    /**
     * Callbacks come from the caller and are stored in the built state or in click lambdas, so
     * they must stay valid for as long as that state is shown.
     */
    data class Actions(
        val onSwipe: (Int) -> Unit,
        val onMediaGallery: () -> Unit,
        val onRouteVideoTourSelected: (Route) -> Unit,
        val onUrlVideoTourSelected: (String) -> Unit,
        val onVirtualTourSelected: (String) -> Unit,
        val onYouTubeSelected: (String) -> Unit
    )

    interface Factory {
        fun create(actions: Actions): ImageCarouselUiMapper
    }

    /**
     * Needs at least one photo, one video tour or a virtual tour. Floorplans alone do not count,
     * so a property that has only floorplans gets hasFloorplan false and a disabled gallery
     * section.
     */
    fun isMediaGalleryAvailable(property: Property): Boolean {
        return property.photos.isNotEmpty() ||
            property.videoTours.isNotEmpty() ||
            property.virtualTour != null
    }

    fun toUiState(
        property: Property,
        currentIndex: Int
    ): ImageCarouselUiState {
        val isMediaGalleryAvailable = isMediaGalleryAvailable(property)
        val imageText = toImageCount(
            index = currentIndex,
            imagesCount = property.photos.size
        )
        val hasVideo = isMediaGalleryAvailable && (property.videoTours.isNotEmpty() || property.virtualTour != null)
        val hasFloorplan = isMediaGalleryAvailable && property.floorplans.isNotEmpty()
        // Every photo becomes an Image in source order. When the gallery is available, one
        // BlurredImage tile is added at the end, so five photos give six items.
        val images: MutableList<PropertyImageCarouselItem> = mutableListOf<PropertyImageCarouselItem>().apply {
            property.photos.map {
                PropertyImageCarouselItem.Image(
                    url = it.maxSizeUrl
                )
            }.let { photos ->
                addAll(photos)
            }

            if (isMediaGalleryAvailable) {
                // The tile background uses the second photo, then falls back to the first. It is
                // null when there are no photos but a video or virtual tour exists.
                add(
                    PropertyImageCarouselItem.BlurredImage(
                        url = (property.photos.getOrNull(1) ?: property.photos.firstOrNull())?.maxSizeUrl,
                        ctaText = stringRes.resolve(R.string.property_details_media_gallery),
                        ctaIconRes = com.cytezo.ui.R.drawable.ic_four_boxes_medium
                    )
                )
            }
        }

        return ImageCarouselUiState(
            imageText = imageText,
            hasFloorplan = hasFloorplan,
            hasVideo = hasVideo,
            images = images,
            onSwipe = actions.onSwipe,
            enquiry = property.enquiredDate?.let { enquiryFormatter.getFormattedDate(date = it) },
            gallerySection = gallerySection(property = property)
        )
    }

    private fun gallerySection(property: Property): GallerySection {
        return if (isMediaGalleryAvailable(property = property)) {
            GallerySection.Enabled(
                listOfNotNull(
                    GallerySectionItem(
                        iconRes = com.cytezo.ui.R.drawable.ic_four_boxes_medium,
                        textRes = (
                            if (property.virtualTour != null || property.videoTours.isNotEmpty()) {
                                // When a video or virtual tour exists this gives null, so the
                                // elvis below picks the plain gallery string. With photos only,
                                // the media gallery string is used.
                                null
                            } else {
                                R.string.property_details_media_gallery
                            }
                            ) ?: com.cytezo.property.R.string.gallery,
                        onClick = actions.onMediaGallery
                    ),
                    property.videoTours.firstOrNull()?.let {
                        // Only the first video tour gets a button, and listOfNotNull drops the
                        // video and virtual tour entries when they are absent.
                        GallerySectionItem(
                            iconRes = null,
                            textRes = com.cytezo.property.R.string.video,
                            onClick = mapVideoTourClick(tour = it)
                        )
                    },
                    property.virtualTour?.let {
                        GallerySectionItem(
                            iconRes = null,
                            textRes = com.cytezo.property.R.string.virtual_tour,
                            onClick = {
                                actions.onVirtualTourSelected(it)
                            }
                        )
                    }
                )
            )
        } else {
            GallerySection.Disabled
        }
    }

    /**
     * The returned lambda checks the tour type and resolves the title only when clicked. Vimeo ids
     * become a web view route built on the player address, while YouTube ids and other URIs go
     * straight to their callbacks.
     */
    private fun mapVideoTourClick(tour: VideoTour): () -> Unit {
        return {
            when (tour) {
                is VideoTour.Other -> {
                    actions.onUrlVideoTourSelected(tour.uri)
                }
                is VideoTour.YouTube -> {
                    actions.onYouTubeSelected(tour.videoID)
                }
                is VideoTour.Vimeo -> {
                    actions.onRouteVideoTourSelected(
                        createWebViewRoute(
                            title = stringRes.resolve(R.string.video_tour),
                            url = "https://player.vimeo.com/video/" + tour.videoID
                        )
                    )
                }
            }
        }
    }
}
