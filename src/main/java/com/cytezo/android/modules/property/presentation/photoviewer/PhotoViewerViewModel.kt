/*
 * Drives the photo viewer screen. It builds the state once from the photo list, then tracks the
 * current page as the user swipes. At construction, each PropertyPhoto becomes a display URL and a
 * numbered caption. A page change writes currentPhotoIndex into state and sends a carousel
 * tracking event inside background. A back press emits a Finish command that carries that index.
 * The nested Factory holds the shared dependencies and decides whether a tracker exists at all.
 */
package com.cytezo.android.modules.property.presentation.photoviewer

import com.cytezo.android.R
import com.cytezo.android.activity.property.photo.PhotoViewerTracker
import com.cytezo.android.modules.propertysearch.presentation.presenters.ImageCarouselManager
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

class PhotoViewerViewModel(
    images: List<PropertyPhoto>,
    isFloorplan: Boolean,
    currentPhotoIndex: Int,
    stringResolver: StringResolver,
    imageCarouselManager: ImageCarouselManager,
    dispatchers: CoroutineDispatchers,
    private val tracker: PhotoViewerTracker?
) : BaseViewModel<PhotoViewerStateUi, PhotoViewerViewCommand>(
    createState(images, isFloorplan, currentPhotoIndex, stringResolver, imageCarouselManager),
    dispatchers
) {

    fun onBackPressed() {
        emitCommand(PhotoViewerViewCommand.Finish(currentIndex = state.value.currentPhotoIndex))
    }

    fun onPageChanged(newPhotoIndex: Int) {
        // Tracking runs inside background, but the state update below happens right away. When
        // tracking is disabled, tracker is null and nothing is sent.
        background {
            tracker?.trackSlideCarousel(newPhotoIndex)
        }
        // Only currentPhotoIndex changes; initialPhotoIndex keeps the page the viewer opened on.
        _state.value = state.value.copy(currentPhotoIndex = newPhotoIndex)
    }

    companion object {
        private fun createState(
            images: List<PropertyPhoto>,
            isFloorplan: Boolean,
            currentPhotoIndex: Int,
            stringResolver: StringResolver,
            imageCarouselManager: ImageCarouselManager
        ): PhotoViewerStateUi {
            val imagesUrls = images.map {
                // Only Photo entries use maxSizeUrl, and only on a version that
                // ImageCarouselManager supports. Other photo types, and every photo on other
                // versions, use url.
                if (it is PropertyPhoto.Photo && imageCarouselManager.isSupportedAndroidVersion()) it.maxSizeUrl else it.url
            }
            // Each caption is a position label built from index + 1 and the list size; for
            // example, the third of 10 photos gets 3 and 10. The additional-caption text follows
            // only when the photo's caption is non-empty; otherwise that part is an empty string.
            val imagesCaptions = images.mapIndexed { index, propertyPhoto ->
                val caption = "${
                    stringResolver.getString(
                        R.string.image_viewer_caption,
                        index + 1,
                        images.size
                    )
                }${
                    stringResolver.getString(
                        R.string.image_viewer_caption_additional,
                        propertyPhoto.caption.orEmpty()
                    ).takeIf {
                        propertyPhoto.caption.isNullOrEmpty().not()
                    }.orEmpty()
                }"
                caption
            }
            return PhotoViewerStateUi(
                images = imagesUrls,
                imagesCaptions = imagesCaptions,
                initialPhotoIndex = currentPhotoIndex,
                currentPhotoIndex = currentPhotoIndex,
                isFloorplan = isFloorplan
            )
        }
    }

    class Factory(
        private val stringResolver: StringResolver,
        private val imageCarouselManager: ImageCarouselManager,
        private val dispatchers: CoroutineDispatchers,
        private val trackerFactory: PhotoViewerTracker.Factory
    ) {
        fun create(
            images: List<PropertyPhoto>,
            screenChannel: ScreenChannel,
            isFloorplan: Boolean,
            currentPhotoIndex: Int,
            trackingRequired: Boolean
        ) = PhotoViewerViewModel(
            images = images,
            isFloorplan = isFloorplan,
            currentPhotoIndex = currentPhotoIndex,
            stringResolver = stringResolver,
            imageCarouselManager = imageCarouselManager,
            dispatchers = dispatchers,
            tracker = trackerFactory.create(
                currentPhotoIndex,
                isFloorplan,
                screenChannel
            ).takeIf {
                // When trackingRequired is false, the factory still creates a tracker, but takeIf
                // discards it, so the view model receives null.
                trackingRequired
            }
        )
    }
}
