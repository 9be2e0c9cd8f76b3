/*
 * Records analytics for the property list map screen by turning user actions into TrackingEvent
 * values and passing each one to TrackingUseCase. Every public method builds one event and hands
 * it to a new coroutine on the io dispatcher, so callers never wait on tracking. Screen-level
 * events use the GENERAL channel, while card and pin events take the channel from the tapped
 * property. The tracker keeps two pieces of state: a flag that allows only one list-loaded event
 * per instance, and the last carousel or pin position.
 */
package com.cytezo.map.multipin.domain.tracking

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.multipin.domain.SavedPropertyMapAnalyticsInfo
import com.cytezo.map.multipin.domain.toSavedPropertyAnalyticsChannel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListMapTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) : MultiPinMapTracker {

    /**
     * Starts true and is flipped once by successLoading. Because it is atomic, concurrent load
     * callbacks still send a single event.
     */
    private val shouldTrackSuccessLoading = AtomicBoolean(true)
    /**
     * Holds the latest position from either a pin tap or a carousel slide, whichever came last.
     */
    private val mapCarouselPreviousPosition = AtomicInteger(0)

    private val screenChannel = ScreenChannel.GENERAL
    private val screenName = ScreenName.PropertyListMap

    /**
     * Adds nothing and simply runs the MultiPinMapTracker default.
     */
    override fun drawSearchClicked() {
        super.drawSearchClicked()
    }

    /**
     * Builds a new scope on each call, so every event runs in its own unowned coroutine and the
     * caller never holds a job to await or cancel.
     */
    private fun getScope(): CoroutineScope = CoroutineScope(dispatchers.io)

    override fun registerView() {
        getScope().launch {
            useCase.invoke(TrackingEvent.ScreenView(screenName, screenChannel))
        }
    }

    /**
     * total is sent unchanged as TotalResultCount. Calls after the first are ignored even when
     * total differs, for example 12 and then 30 sends only 12.
     */
    override fun successLoading(total: Int) {
        // The load event is only reported once per tracker
        if (shouldTrackSuccessLoading.compareAndSet(true, false)) {
            val action = TrackingEvent.Action(
                type = EventType.PropertyListLoaded,
                channel = screenChannel,
                screenName = screenName,
                extras = setOf(TotalResultCount(total))
            )

            getScope().launch {
                useCase.invoke(action)
            }
        }
    }

    /**
     * The link URL is the SavedProperties tag, which records where the back arrow leads.
     */
    override fun navigatedBack() {
        val action = TrackingEvent.Action(
            type = EventType.ClickArrowLink,
            channel = screenChannel,
            screenName = screenName,
            extras = setOf(
                Module(HEADER),
                Gesture(GestureType.TAP),
                LinkType.navigation,
                LinkUrl(ScreenName.SavedProperties.tag)
            )
        )

        getScope().launch {
            useCase.invoke(action)
        }
    }

    override fun navigatedToPropertyDetails(
        position: Int,
        propertyInfo: MapAnalyticsInfo?
    ) {
        // A null info or any other MapAnalyticsInfo subtype ends the call with no event.
        val savedPropertyMapAnalyticsInfo = propertyInfo as? SavedPropertyMapAnalyticsInfo ?: return

        // Checks run in order, so commercial wins over overseas. A property flagged as both
        // reports "/commercial". Only when neither flag is set is the URL derived from the
        // transaction type, with a flag saying whether the channel is ResidentialNewHomes.
        val linkUrl = when {
            savedPropertyMapAnalyticsInfo.isCommercial -> COMMERCIAL_LINK_URL
            savedPropertyMapAnalyticsInfo.isOverseas -> OVERSEAS_LINK_URL
            else -> ScreenName.PropertyDetails.fromChannel(
                savedPropertyMapAnalyticsInfo.transactionType.toSavedPropertyAnalyticsChannel(
                    savedPropertyMapAnalyticsInfo.channel == Channel.ResidentialNewHomes
                )
            )
        }

        val action = TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = savedPropertyMapAnalyticsInfo.channel.toAnalyticsChannel(),
            screenName = screenName,
            extras = setOf(
                Module(PROPERTY_CARD),
                Gesture(GestureType.TAP),
                LinkType.navigation,
                LinkUrl(linkUrl)
            )
        )

        getScope().launch {
            useCase.invoke(action)
        }
    }

    override fun viewToggled(viewType: MapViewType) {
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = screenName,
            extras = setOf(
                Module(HEADER),
                Gesture(GestureType.TAP),
                LinkText(viewType.tag),
                LinkType(TOGGLE)
            )
        )

        getScope().launch {
            useCase.invoke(action)
        }
    }

    override fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo?) {
        // Returns before storing the position, so a pin whose info is not
        // SavedPropertyMapAnalyticsInfo leaves the previous position untouched.
        val savedPropertyMapAnalyticsInfo = propertyInfo as? SavedPropertyMapAnalyticsInfo ?: return

        mapCarouselPreviousPosition.set(position)
        // LinkUrl is not included here, unlike the card click.
        val action = TrackingEvent.Action(
            type = EventType.ClickPin,
            channel = savedPropertyMapAnalyticsInfo.channel.toAnalyticsChannel(),
            screenName = screenName,
            extras = setOf(
                Module(MAP),
                Gesture(GestureType.TAP),
                LinkType(PIN)
            )
        )

        getScope().launch {
            useCase.invoke(action)
        }
    }

    override fun myLocationClicked() {
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = screenName,
            extras = setOf(
                Module(MAP),
                Gesture(GestureType.TAP),
                LinkText(CURRENT_LOCATION),
                LinkType(CURRENT_LOCATION)
            )
        )

        getScope().launch {
            useCase.invoke(action)
        }
    }

    override fun loadMoreClicked() {
        val action = TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = screenName,
            extras = setOf(
                Module(MAP),
                Gesture(GestureType.TAP),
                LinkText(LOAD_MORE_RESULTS),
                LinkType(LOAD_MORE_RESULTS)
            )
        )

        getScope().launch {
            useCase.invoke(action)
        }
    }

    /**
     * Only updates the stored position and sends no event.
     */
    override fun carouselSlid(position: Int) {
        mapCarouselPreviousPosition.getAndSet(position)
    }

    /**
     * Filter changes produce no event on this screen.
     */
    override fun changeFilters() {
    }

    /**
     * Each create call returns a fresh tracker. Each one has its own once-only load flag and
     * position, so a new instance can report successLoading again.
     */
    class Factory(
        private val useCase: TrackingUseCase,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(): ListMapTracker {
            return ListMapTracker(
                useCase = useCase,
                dispatchers = dispatchers
            )
        }
    }
}

/**
 * Module, link text, link type and link URL strings used by the events above. They are internal,
 * so code elsewhere in the module can see them.
 */
internal const val HEADER = "header"

internal const val LOAD_MORE_RESULTS = "load more results"

internal const val COMMERCIAL_LINK_URL = "/commercial"

internal const val OVERSEAS_LINK_URL = "/overseas"

internal const val PROPERTY_CARD = "property card"

internal const val TOGGLE = "toggle"

internal const val MAP = "map"

internal const val PIN = "pin"

/**
 * Used as both the link text and the link type of the my-location event.
 */
internal const val CURRENT_LOCATION = "go to current location"
