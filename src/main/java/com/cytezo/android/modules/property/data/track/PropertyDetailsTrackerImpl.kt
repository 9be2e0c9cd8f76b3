/*
 * Turns property-details screen interactions into TrackingEvent actions and screen views and hands
 * each one to TrackingUseCase. Instances come from the assisted Factory, which supplies the
 * details info and a starting carousel position. Every event copies the info's extras first and
 * then adds gesture, label and content entries. The only mutable state is the last carousel
 * position, which trackSlideCarousel both reads and overwrites, so its result depends on the order
 * of calls.
 */
package com.cytezo.android.modules.property.data.track

import com.cytezo.android.modules.property.domain.track.MapViewType
import com.cytezo.android.modules.property.domain.track.PropertyDetailsContent
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsMenu
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker
import com.cytezo.track.domain.entity.Content
import com.cytezo.track.domain.entity.EventCategory
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.GaEventValue
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureProp
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.TrackingEventType
import com.cytezo.track.domain.usecase.TrackingUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class PropertyDetailsTrackerImpl @AssistedInject constructor(
    private val useCase: TrackingUseCase,
    @Assisted("detailsInfo") private val propertyDetailsInfo: PropertyDetailsInfo,
    @Assisted("carouselPosition") carouselPosition: Int = 0,
) : PropertyDetailsTracker {

    @AssistedFactory
    interface Factory : PropertyDetailsTracker.Factory {

        override fun create(
            @Assisted("detailsInfo") detailsInfo: PropertyDetailsInfo,
            @Assisted("carouselPosition") carouselPosition: Int,
        ): PropertyDetailsTrackerImpl
    }

    /**
     * Starts at the position the screen opened with, so the first swipe's direction is measured
     * against that position.
     */
    private var previousCarouselPosition = carouselPosition

    override suspend fun trackScreenView(deeplink: TrackingEvent.ScreenView.Deeplink?) {
        useCase.invoke(
            TrackingEvent.ScreenView(
                screenName = ScreenName.PropertyDetails,
                channel = propertyDetailsInfo.channel,
                extras = propertyDetailsInfo.extras,
                deeplink = deeplink,
            ),
        )
    }

    override suspend fun trackOpenMenu(menuItem: PropertyDetailsMenu) {
        useCase.invoke(
            TrackingEvent.Action(
                type = TrackingEventType.OPENED_MENU,
                screenName = ScreenName.PropertyDetails,
                screenChannel = propertyDetailsInfo.channel,
                category = EventCategory.PropertyDetails,
                trackingInfo = buildSet {
                    // buildSet keeps the first of any equal elements, so an extras entry equal to
                    // one added below wins and the later add does nothing.
                    addAll(propertyDetailsInfo.extras)
                    add(EventLabel(menuItem.displayName))
                    add(GestureProp(Gesture.TAP))
                    // The content is FURTHER_INFO whichever menu item was opened, and only the
                    // label varies.
                    add(Content(PropertyDetailsContent.FURTHER_INFO.displayName))
                },
            ),
        )
    }

    override suspend fun trackSlideCarousel(position: Int) {
        // Example: with a previous position of 2, a call with 2 sends nothing and leaves the state
        // unchanged.
        if (position == previousCarouselPosition) return // Do not log if the position has not changed

        // The direction is taken before the state is updated. Example: from 2, position 3 gives
        // NEXT and position 0 gives PREVIOUS, and 3 or 0 is then stored for the next call.
        val direction = if (position > previousCarouselPosition) NEXT else PREVIOUS
        previousCarouselPosition = position
        useCase(
            TrackingEvent.Action(
                type = TrackingEventType.SLIDE_CAROUSEL,
                screenName = ScreenName.PropertyDetails,
                screenChannel = propertyDetailsInfo.channel,
                category = EventCategory.PropertyDetails,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    add(EventLabel(direction))
                    // Holds the new position as text, for example "3", not the size of the move.
                    add(GaEventValue(position.toString()))
                    add(GestureProp(Gesture.SWIPE))
                    add(Content(PropertyDetailsContent.IMAGE_GALLERY.displayName))
                },
            ),
        )
    }

    override suspend fun navigatedBack() {
        // A back press is logged as navigation to ScreenName.Previous with HEADER content, through
        // the ScreenName overload.
        trackNavigation(
            targetScreen = ScreenName.Previous,
            content = PropertyDetailsContent.HEADER.displayName,
        )
    }

    override suspend fun trackNavigation(
        targetScreen: ScreenName,
        content: String?,
    ) {
        // The screen's tag becomes the destination label.
        trackNavigation(targetScreen.tag, content)
    }

    /**
     * Unlike the other actions, this sets no screenName and uses ScreenChannel.GENERAL instead of
     * the info's channel.
     */
    override suspend fun trackNavigation(destination: String, content: String?) {
        useCase.invoke(
            TrackingEvent.Action(
                type = TrackingEventType.NAVIGATE_TO,
                category = EventCategory.Navigation,
                screenChannel = ScreenChannel.GENERAL,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    add(EventLabel(destination))
                    add(GestureProp(Gesture.TAP))
                    // A null content leaves out the Content entry entirely.
                    content?.let { add(Content(it)) }
                },
            ),
        )
    }

    override suspend fun trackSaveProperty() {
        // The save, unsave and attempt events differ only in type and share the private helper
        // below.
        trackSaveProperty(eventType = TrackingEventType.SAVE_PROPERTY_SUCCESS)
    }

    override suspend fun trackUnsaveProperty() {
        trackSaveProperty(eventType = TrackingEventType.UNSAVE_PROPERTY_SUCCESS)
    }

    override suspend fun trackSavePropertyAttempt() {
        trackSaveProperty(eventType = TrackingEventType.SAVED_PROPERTY_ATTEMPT)
    }

    /**
     * This is the one action here tagged with the map screen name, and the label is the chosen
     * view's tag.
     */
    override suspend fun trackMapViewToggled(view: MapViewType) {
        useCase.invoke(
            TrackingEvent.Action(
                type = TrackingEventType.TOGGLED,
                screenName = ScreenName.PropertyDetailsMap,
                screenChannel = propertyDetailsInfo.channel,
                category = EventCategory.PropertyDetails,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    add(EventLabel(view.tag))
                    add(GestureProp(Gesture.TAP))
                    add(Content(PropertyDetailsContent.MAP_VIEW.displayName))
                },
            ),
        )
    }

    /**
     * Sends no screenName and no label, only tap, HEADER content and the extras.
     */
    private suspend fun trackSaveProperty(
        eventType: TrackingEventType,
    ) {
        useCase.invoke(
            TrackingEvent.Action(
                type = eventType,
                category = EventCategory.PropertyDetails,
                screenChannel = propertyDetailsInfo.channel,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    add(GestureProp(Gesture.TAP))
                    add(Content(PropertyDetailsContent.HEADER.displayName))
                },
            ),
        )
    }

    override suspend fun trackShareProperty(packageName: String) {
        useCase.invoke(
            TrackingEvent.Action(
                type = TrackingEventType.SHARED_PROPERTY,
                screenName = ScreenName.PropertyDetails,
                screenChannel = propertyDetailsInfo.channel,
                category = EventCategory.PropertyDetails,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    // The package name received here is sent as the event label.
                    add(EventLabel(packageName))
                    add(GestureProp(Gesture.TAP))
                    add(Content(PropertyDetailsContent.PROPERTY_DESCRIPTION.displayName))
                },
            ),
        )
    }

    override suspend fun trackGoBackTo(content: PropertyDetailsMenu) {
        useCase.invoke(
            TrackingEvent.Action(
                type = TrackingEventType.GO_BACK_TO,
                category = EventCategory.PropertyDetails,
                screenChannel = propertyDetailsInfo.channel,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    add(GestureProp(Gesture.TAP))
                    // The label is always the PropertyDetails category value, and the menu item is
                    // sent as the content instead.
                    add(EventLabel(EventCategory.PropertyDetails.value))
                    add(Content(content.displayName))
                },
            ),
        )
    }

    /**
     * Carries no label, only the tap gesture and the contact-agent-tray content.
     */
    override suspend fun clickedToCall() {
        useCase.invoke(
            TrackingEvent.Action(
                type = TrackingEventType.CLICKED_TO_CALL,
                screenName = ScreenName.PropertyDetails,
                screenChannel = propertyDetailsInfo.channel,
                category = EventCategory.PropertyDetails,
                trackingInfo = buildSet {
                    addAll(propertyDetailsInfo.extras)
                    add(GestureProp(Gesture.TAP))
                    add(Content(PropertyDetailsContent.CONTACT_AGENT_TRAY.displayName))
                },
            ),
        )
    }
}
