/*
 * Reports carousel swipes in the photo viewer as analytics actions that carry the gesture, the
 * module tag, the new image position and the direction. The tracker remembers the last position it
 * saw, starting from the photo index that the Factory passes in. Each accepted call compares the
 * new position against that stored one, stores the new value, then hands the event to the tracking
 * use case inside background. Floorplan trackers send nothing.
 */
package com.cytezo.property.photoviewer.domain

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.CarouselInput
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.ImageNumber
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

private const val MODULE_TAG = "image gallery"

private const val NEXT = "next"

private const val PREVIOUS = "previous"

class PhotoViewerTracker(
    private val useCase: TrackingUseCase,
    private var previousCarouselPosition: Int,
    private val screenChannel: ScreenChannel,
    private val isFloorplan: Boolean,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    fun trackSlideCarousel(position: Int) {
        // Floorplan trackers neither emit nor move the stored position, and reporting the same
        // position twice sends nothing.
        if (!isFloorplan && position != previousCarouselPosition) {
            // Example: with 2 stored, a new position of 3 gives next and a new position of 1 gives
            // previous.
            val direction = if (position > previousCarouselPosition) NEXT else PREVIOUS
            // The position is stored before sending, so the next comparison uses it whether or not
            // this event has gone out yet.
            previousCarouselPosition = position
            val event = TrackingEvent.Action(
                EventType.SentEnquiriesCarousel,
                screenChannel,
                null,
                setOf<AnalyticsProperty>(
                    Gesture(GestureType.SWIPE),
                    Module(MODULE_TAG),
                    ImageNumber(position),
                    CarouselInput(direction),
                ),
            )
            background {
                useCase.invoke(event)
            }
        }
    }

    class Factory(
        private val useCase: TrackingUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) {

        fun create(
            photoIndex: Int,
            isFloorplan: Boolean,
            screenChannel: ScreenChannel,
        ): PhotoViewerTracker = PhotoViewerTracker(
            useCase = useCase,
            previousCarouselPosition = photoIndex,
            screenChannel = screenChannel,
            isFloorplan = isFloorplan,
            dispatchers = dispatchers,
        )

    }

}
