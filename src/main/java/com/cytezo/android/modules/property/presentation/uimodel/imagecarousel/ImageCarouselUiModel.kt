/*
 * Drives the property-details image carousel by holding the current carousel index and a UI state
 * flow that a mapper builds for that index. Photo, gallery, video and virtual-tour launches first
 * log a tracking event on the background scope, then hand off through the injected callbacks, and
 * return callbacks log the way back. Swipes and returns from the photo viewer both go through
 * indexChanged, which rebuilds the UI state and moves the index. The mapper is created lazily,
 * with action callbacks bound to this instance.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.android.modules.property.domain.track.ImageCarouselTracker
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.GalleryTile
import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule.MediaSection
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselIndexState.Reference
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselIndexState.ScrollTo
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.property.Property
import com.cytezo.property.mediagallery.MediaGalleryActivity
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenName.PropertyDetails
import com.cytezo.ui.propertycard.PropertyImageCarouselItem
import com.cytezo.utility.coroutine.UiModelCoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageCarouselUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: ImageCarouselTracker,
    private val launchMedia: (PhotoViewerContract.Input) -> Unit,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    private val customTab: (String) -> Unit,
    private val youTube: (String) -> Unit,
    private val mapperFactory: ImageCarouselUiMapper.Factory,
) {
    /**
     * First read while numberOfCarouselElements is initialised. YouTube selections go straight to
     * the injected youTube callback, with no tracking here.
     */
    private val mapper by lazy {
        mapperFactory.create(
            ImageCarouselUiMapper.Actions(
                onSwipe = ::onCarouselSwiped,
                onMediaGallery = { onMediaGalleryLaunched(MediaSection) },
                onRouteVideoTourSelected = { route: Route -> onVideoLaunched(route) },
                onUrlVideoTourSelected = { url: String -> onVideoLaunched(url) },
                onVirtualTourSelected = this::onVirtualTourLaunched,
                onYouTubeSelected = youTube,
            ),
        )
    }

    // One extra carousel element for the media gallery tile when it is available
    val numberOfCarouselElements =
        property.photos.size.let { photos ->
            if (mapper.isMediaGalleryAvailable(property)) photos + 1 else photos
        }

    /**
     * Compose state starts at Reference(0). Swipes store Reference and photo-viewer returns store
     * ScrollTo, so the wrapper type records where the change came from.
     */
    private var indexState by mutableStateOf<ImageCarouselIndexState>(Reference(0))
    /**
     * Built for index 0 so it matches the initial indexState.
     */
    private val _state = MutableStateFlow(mapper.toUiState(property, 0))
    val state: StateFlow<ImageCarouselUiState> = _state
    /**
     * Public read-only view of indexState; only indexChanged assigns it.
     */
    var index: ImageCarouselIndexState
        private set(value) {
            indexState = value
        }
        get() = indexState

    fun onPhotosLaunched(item: PropertyImageCarouselItem) {
        // A blurred image opens the media gallery tracked as GalleryTile instead, skipping the
        // photo-open event.
        if (item is PropertyImageCarouselItem.BlurredImage) {
            onMediaGalleryLaunched(GalleryTile)
            return
        }

        scope.background { tracker.trackOpenPhotos() }

        // The viewer opens at the carousel's current index, and its callback receives the index
        // the user ended on. Passing ::ScrollTo marks that index as one the carousel should move
        // to.
        launchMedia(
            PhotoViewerContract.Input(
                images = property.photos,
                screenChannel = property.transactionType.toAnalyticsChannel(),
                currentPhotoIndex = index.value,
                callback = { newIndex ->
                    scope.background { tracker.trackBackFromPhotos() }
                    indexChanged(newIndex, ::ScrollTo)
                },
            ),
        )
    }

    fun onMediaGalleryLaunched(module: PropertyDetailsModule) {
        // The module records the entry point: the mapper's gallery tile passes MediaSection, and a
        // blurred image passes GalleryTile.
        scope.background { tracker.trackOpenMediaGallery(module) }

        navigateTo(
            NavigationContract.Input(
                MediaGalleryActivity.getRoute(
                    videos = property.videoTours,
                    virtualTour = property.virtualTour,
                    photos = property.photos,
                    floorplans = property.floorplans,
                    channel = property.transactionType.toAnalyticsChannel(property.isDevelopment),
                    screenName = PropertyDetails,
                    propertyId = property.identifier,
                ),
            ) {
                // Runs when the user returns from the media gallery.
                scope.background { tracker.trackBackFromMediaGallery() }
            },
        )
    }

    /**
     * Route-based tours navigate in-app and track the return. URL tours open a custom tab with no
     * return tracking.
     */
    private fun onVideoLaunched(route: Route) {
        scope.background { tracker.trackOpenVideoTour() }
        navigateTo(
            NavigationContract.Input(
                route = route,
                onReturn = {
                    scope.background { tracker.trackBackFromVideoTour() }
                },
            ),
        )
    }

    private fun onVideoLaunched(url: String) {
        scope.background { tracker.trackOpenVideoTour() }
        customTab(url)
    }

    /**
     * Same tracking shape as the URL video tour, but logs a virtual-tour event.
     */
    private fun onVirtualTourLaunched(url: String) {
        scope.background { tracker.trackOpenVirtualTour() }
        customTab(url)
    }

    private fun onCarouselSwiped(index: Int) =
        indexChanged(newIndex = index, ::Reference)

    /**
     * The UI state is always rebuilt, but tracking and the index change happen only on a real
     * change. For example, at Reference(2) a return with 2 refreshes state only and keeps
     * Reference(2). A return with 4 calls carouselScrolled and stores ScrollTo(4).
     */
    private fun indexChanged(newIndex: Int, newState: (Int) -> ImageCarouselIndexState) {
        _state.value = mapper.toUiState(property, newIndex)

        if (newIndex != index.value) {
            // Called directly on the caller's thread, unlike the scope.background tracking calls.
            tracker.carouselScrolled()
            index = newState(newIndex)
        }
    }

    /**
     * Takes every constructor argument except the mapper factory, which the implementation must
     * provide.
     */
    interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: ImageCarouselTracker,
            launchMedia: (PhotoViewerContract.Input) -> Unit,
            navigateTo: (NavigationContract.Input) -> Unit,
            customTab: (String) -> Unit,
            youTube: (String) -> Unit,
        ): ImageCarouselUiModel
    }
}
