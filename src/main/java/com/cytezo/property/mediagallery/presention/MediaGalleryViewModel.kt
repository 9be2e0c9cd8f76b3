/*
 * Builds the media gallery's screen state from videos, an optional virtual tour and photos, and
 * turns taps into view commands while reporting each navigation to the tracker. The mapper gets
 * the three selection handlers as callbacks, so taps on mapped items come back here, where a
 * command is chosen by media type and emitted. Floor plans are never mapped into items; they only
 * set floorplanEnabled and open through onFloorplanSelected.
 */
package com.cytezo.property.mediagallery.presention

import com.cytezo.domain.property.PropertyPhoto.FloorPlan
import com.cytezo.domain.property.PropertyPhoto.Photo
import com.cytezo.domain.property.VideoTour
import com.cytezo.domain.property.VideoTour.Other
import com.cytezo.domain.property.VideoTour.Vimeo
import com.cytezo.domain.property.VideoTour.YouTube
import com.cytezo.property.R
import com.cytezo.property.mediagallery.domain.MediaGalleryNavigator
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

/**
 * Sent only with the Vimeo route and checked in onActivityResult, so only a return from a Vimeo
 * video is tracked.
 */
private const val VIDEO_REQUEST_CODE = 43893

class MediaGalleryViewModel(
    private val videos: List<VideoTour>,
    private val virtualTour: String?,
    private val photos: List<Photo>,
    private val floorplans: List<FloorPlan>,
    private val channel: ScreenChannel,
    private val tracker: MediaGalleryTracker,
    private val navigator: MediaGalleryNavigator,
    private val stringRes: StringResolver,
    mapperFactory: MediaGalleryUiMapper.Factory,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<MediaGalleryUiState, MediaGalleryViewCommand>(MediaGalleryUiState(), dispatchers) {

    private val mapper: MediaGalleryUiMapper = mapperFactory.create(
        ::onPhotoSelected,
        ::onVideoSelected,
        ::onVirtualTourSelected,
    )

    init {
        ui {
            // State is set once after mapping; floorplanEnabled is false when floorplans is empty,
            // so zero plans turn the floorplan entry off.
            _state.value = MediaGalleryUiState(
                items = mapper.mapUi(videos, virtualTour, photos),
                floorplanEnabled = floorplans.isNotEmpty(),
            )
        }
    }

    fun onBackPressed() {
        emitCommand(MediaGalleryViewCommand.Finish)
    }

    fun onActivityResult(requestCode: Int) {
        if (requestCode == VIDEO_REQUEST_CODE) {
            tracker.onNavigateBackFromVideo()
        }
    }

    fun onFloorplanSelected() {
        tracker.onNavigateToFloorplan()
        // Opens the viewer over floorplans at index 0 with the flag true, where onPhotoSelected
        // passes false; the callback reports the return from floorplans.
        val command = MediaGalleryViewCommand.ViewPhotos(
            PhotoViewerContract.Input(true, floorplans, channel, 0) { tracker.onNavigateBackFromFloorplan() },
        )
        emitCommand(command)
    }

    internal fun onPhotoSelected(photo: Photo, position: Int) {
        tracker.onNavigateToPhoto(position)
        // The start index comes from photos.indexOf(photo), not from position, which goes only to
        // the tracker; a photo missing from photos gives -1.
        val command = MediaGalleryViewCommand.ViewPhotos(
            PhotoViewerContract.Input(false, photos, channel, photos.indexOf(photo)) { tracker.onNavigateBackFromPhotos() },
        )
        emitCommand(command)
    }

    internal fun onVideoSelected(video: VideoTour, position: Int) {
        tracker.onNavigateToVideoTour(position)
        // Only Vimeo goes through an in-app route carrying the request code; YouTube and Other
        // leave through their own commands and are not tracked on return.
        val command = when (video) {
            is Vimeo ->
                MediaGalleryViewCommand.NavigateTo(
                    route = navigator.getRouteToVideo(stringRes.resolve(R.string.video_tour), video.videoID),
                    requestCode = VIDEO_REQUEST_CODE,
                )
            is YouTube -> MediaGalleryViewCommand.LaunchYouTube(video.videoID)
            is Other -> MediaGalleryViewCommand.CustomTab(video.uri)
        }

        emitCommand(command)
    }

    internal fun onVirtualTourSelected(uri: String, position: Int) {
        tracker.onNavigateToVirtualTour(position)
        // Virtual tours open in a custom tab, just as Other videos do.
        val command = MediaGalleryViewCommand.CustomTab(uri)
        emitCommand(command)
    }

    /**
     * Takes the per-screen data and tracker; the navigator, string resolver, mapper factory and
     * dispatchers must come from the implementation.
     */
    interface Factory {
        fun create(
            videos: List<VideoTour>,
            virtualTour: String?,
            photos: List<Photo>,
            floorplans: List<FloorPlan>,
            channel: ScreenChannel,
            tracker: MediaGalleryTracker,
        ): MediaGalleryViewModel
    }
}
