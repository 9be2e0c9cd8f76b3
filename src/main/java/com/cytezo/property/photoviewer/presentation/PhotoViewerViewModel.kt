/*
 * Holds the viewer's state, which is built once from the photo list, and turns page changes and
 * back presses into tracking calls, state updates and a finish command. Page changes update
 * currentPhotoIndex, which onBackPressed reads to tell the view which photo was last shown.
 * Tracking is optional: without a tracker, page changes only update the state.
 */
package com.cytezo.property.photoviewer.presentation

import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.property.R
import com.cytezo.property.photoviewer.domain.PhotoViewerTracker
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

class PhotoViewerViewModel(
    images: List<PropertyPhoto>,
    isFloorplan: Boolean,
    currentPhotoIndex: Int,
    stringResolver: StringResolver,
    dispatchers: CoroutineDispatchers,
    private val tracker: PhotoViewerTracker?,
) : BaseViewModel<PhotoViewerStateUi, PhotoViewerViewCommand>(
    createState(
        images = images,
        isFloorplan = isFloorplan,
        currentPhotoIndex = currentPhotoIndex,
        stringResolver = stringResolver,
    ),
    dispatchers = dispatchers,
) {

    fun onBackPressed() {
        emitCommand(
            PhotoViewerViewCommand.Finish(
                currentIndex = state.value.currentPhotoIndex,
            ),
        )
    }

    fun onPageChanged(newPhotoIndex: Int) {
        background {
            // The tracker filters out floorplans and unchanged positions itself, so every page
            // change is forwarded as it is.
            tracker?.trackSlideCarousel(newPhotoIndex)
        }
        // Only the current index changes, while initialPhotoIndex keeps the opening position.
        _state.value = state.value.copy(currentPhotoIndex = newPhotoIndex)
    }

    companion object {

        private fun createState(
            images: List<PropertyPhoto>,
            isFloorplan: Boolean,
            currentPhotoIndex: Int,
            stringResolver: StringResolver,
        ): PhotoViewerStateUi = PhotoViewerStateUi(
            images = images.map { if (it is PropertyPhoto.Photo) it.maxSizeUrl else it.url },
            imagesCaptions = images.mapIndexed { index, item ->
                val photoIndex = stringResolver.getString(
                    R.string.image_viewer_caption,
                    index + 1,
                    images.size,
                )
                // Each caption is the one-based position over the total, so the second of five
                // gets 2 and 5. The additional text follows only when the item has a non-empty
                // caption, and otherwise an empty string is appended.
                val additionalCaption = stringResolver.getString(
                    R.string.image_viewer_caption_additional,
                    item.caption.orEmpty(),
                ).takeUnless { item.caption.isNullOrEmpty() }.orEmpty()
                "$photoIndex$additionalCaption"
            },
            currentPhotoIndex = currentPhotoIndex,
            initialPhotoIndex = currentPhotoIndex,
            isFloorplan = isFloorplan,
        )

    }

    /**
     * Always builds a tracker, seeded with the same starting index as the state, but passes it on
     * only when trackingRequired is true.
     */
    class Factory(
        private val stringResolver: StringResolver,
        private val dispatchers: CoroutineDispatchers,
        private val trackerFactory: PhotoViewerTracker.Factory,
    ) {

        fun create(
            images: List<PropertyPhoto>,
            screenChannel: ScreenChannel,
            isFloorplan: Boolean,
            currentPhotoIndex: Int,
            trackingRequired: Boolean,
        ): PhotoViewerViewModel = PhotoViewerViewModel(
            images = images,
            isFloorplan = isFloorplan,
            currentPhotoIndex = currentPhotoIndex,
            stringResolver = stringResolver,
            dispatchers = dispatchers,
            tracker = trackerFactory
                .create(
                    photoIndex = currentPhotoIndex,
                    isFloorplan = isFloorplan,
                    screenChannel = screenChannel,
                ).takeIf { trackingRequired },
        )

    }

}
