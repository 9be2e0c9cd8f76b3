/*
 * Records analytics action events for taps that open gallery media and for taps that go back from
 * them. Every public method calls one of two private builders. Each builder assembles a set of
 * AnalyticsProperty extras and passes a TrackingEvent.Action to TrackingUseCase inside the
 * inherited background helper. Screen context is fixed per instance through the assisted Factory.
 */
package com.cytezo.property.mediagallery.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.ImageNumber
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * These literals are sent as tracked values, so changing one changes the recorded analytics data.
 */
private const val MEDIA_GALLERY = "media gallery"
private const val FLOORPLAN = "floorplan"
private const val PHOTO = "photo"
private const val VIDEO_TOUR = "video tour"
private const val VIRTUAL_TOUR = "virtual tour"
private const val OPEN_MENU = "open menu"
private const val GO_BACK = "go back"

/**
 * Nullable constructor values are added to the extras only when present, so a null property id,
 * form label or view type is left out rather than sent empty.
 */
class MediaGalleryTracker @AssistedInject constructor(
    @Assisted private val channel: ScreenChannel,
    @Assisted private val screen: ScreenName,
    @Assisted private val propertyID: Long?,
    @Assisted("formLabel") private val formLabel: String?,
    @Assisted("viewType") private val viewType: String?,
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers
) : DisposableCoroutineScope(dispatchers) {
    /**
     * The index is the tapped element's zero-based position; opening a photo, virtual tour or
     * video tour uses the same ClickMenu type and differs only in the link value.
     */
    fun onNavigateToPhoto(elementIndex: Int) = onClick(EventType.ClickMenu, PHOTO, elementIndex)
    fun onNavigateToVirtualTour(elementIndex: Int) {
        onClick(EventType.ClickMenu, VIRTUAL_TOUR, elementIndex)
    }
    fun onNavigateToVideoTour(elementIndex: Int) {
        onClick(EventType.ClickMenu, VIDEO_TOUR, elementIndex)
    }
    /**
     * The floorplan is tracked as a button click and passes no index, so no ImageNumber is
     * attached.
     */
    fun onNavigateToFloorplan() = onClick(EventType.ClickButton, FLOORPLAN)
    /**
     * The url argument fills both LinkUrl and LinkLabel; for example, onNavigateToPhoto(2) yields
     * link url and label "photo" with ImageNumber 3.
     */
    private fun onClick(type: EventType, url: String, elementIndex: Int? = null) = background {
        useCase(
            TrackingEvent.Action(
                type = type,
                channel = channel,
                screenName = screen,
                extras = mutableSetOf<AnalyticsProperty>(
                    Module(MEDIA_GALLERY),
                    Gesture(GestureType.TAP),
                    LinkUrl(url),
                    LinkLabel(url),
                    LinkType(OPEN_MENU),
                ).apply {
                    propertyID?.let { add(PropertyId(it)) }
                    // Image numbers are reported 1-based
                    elementIndex?.let { add(ImageNumber(it + 1)) }
                    // Form label and view type are attached to open events only; back events leave
                    // them out.
                    formLabel?.let { add(FormLabel(it)) }
                    viewType?.let { add(ViewType(it)) }
                },
            )
        )
    }

    fun onNavigateBackFromPhotos() = onNavigateBack(PHOTO)
    fun onNavigateBackFromVideo() = onNavigateBack(VIDEO_TOUR)
    fun onNavigateBackFromFloorplan() = onNavigateBack(FLOORPLAN)
    /**
     * The passed value becomes the Module while the link points back to the media gallery. Open
     * events do the reverse and put the gallery in Module.
     */
    private fun onNavigateBack(module: String) = background {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickArrowLink,
                channel = channel,
                screenName = screen,
                extras = mutableSetOf<AnalyticsProperty>(
                    Gesture(GestureType.TAP),
                    LinkUrl(MEDIA_GALLERY),
                    LinkLabel(MEDIA_GALLERY),
                    LinkType(GO_BACK),
                    Module(module)
                ).apply {
                    propertyID?.let { add(PropertyId(it)) }
                },
            )
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            channel: ScreenChannel,
            screen: ScreenName,
            propertyID: Long?,
            @Assisted("formLabel") formLabel: String? = null,
            @Assisted("viewType") viewType: String? = null
        ): MediaGalleryTracker
    }
}
