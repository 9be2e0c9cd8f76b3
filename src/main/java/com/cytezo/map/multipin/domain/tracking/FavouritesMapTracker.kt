/*
 * Sends analytics events for the saved-properties map screen through TrackingUseCase, launching
 * each send on its own coroutine on the IO dispatcher so callers return at once. Shared state is
 * held in atomics. The loaded count set by successLoading or updateCount decides which screen name
 * registerView reports. A flag lets the loaded event go out once per tracker instance. The
 * carousel position is written by pin selection and carousel slides. Private extension functions
 * at the end turn the filter enums into the lowercase tags used by the filters event.
 */
package com.cytezo.map.multipin.domain.tracking

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.multipin.domain.SavedPropertyMapAnalyticsInfo
import com.cytezo.map.multipin.domain.toSavedPropertyAnalyticsChannel
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterChannel
import com.cytezo.track.domain.entity.FilterLocation
import com.cytezo.track.domain.entity.FilterTransaction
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

/**
 * Each method that emits an event builds it from the fixed screen channel and screen name, except
 * the card and pin clicks, which use the property's own channel. The fields are atomics, so calls
 * from different threads do not lose updates.
 */
class FavouritesMapTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) : MultiPinMapTracker {

    /**
     * A new scope on dispatchers.io is created on every call, and nothing in this class cancels
     * the launched jobs, so an event is still sent after the caller moves on.
     */
    private fun getScope(): CoroutineScope = CoroutineScope(dispatchers.io)

    private val screenChannel = ScreenChannel.GENERAL
    private val screenName = ScreenName.SavedPropertiesMap

    /**
     * Starts true. The first successLoading flips it with compareAndSet, so two concurrent first
     * calls cannot both send the loaded event.
     */
    private val shouldTrackSuccessLoading = AtomicBoolean(true)
    /**
     * Starts at 0, so a view registered before any load is reported as the no-properties screen.
     */
    private val loadedCount = AtomicInteger(0)
    private val mapCarouselPreviousPosition = AtomicInteger(0)

    /**
     * Replaces the stored total rather than adding to it. For example, successLoading(10) followed
     * by updateCount(3) leaves 3.
     */
    fun updateCount(total: Int) {
        loadedCount.set(total)
    }

    override fun registerView() {
        // The screen is chosen before launching, so later count changes do not affect this event.
        // For example, a count of 0 gives SavedPropertiesNoPropertiesMap and a count of 5 gives
        // SavedPropertiesMap.
        val screen = if (loadedCount.get() > 0) {
            ScreenName.SavedPropertiesMap
        } else {
            ScreenName.SavedPropertiesNoPropertiesMap
        }
        getScope().launch {
            useCase(TrackingEvent.ScreenView(screenName = screen, channel = screenChannel))
        }
    }

    /**
     * The count is updated on every call, even when no event is sent. A first call with 4 sends
     * TotalResultCount(4), while a later call with 9 only sets the count to 9.
     */
    override fun successLoading(total: Int) {
        updateCount(total)

//      Only the first successful load is tracked.
        if (shouldTrackSuccessLoading.compareAndSet(true, false)) {
            getScope().launch {
                useCase(
                    TrackingEvent.Action(
                        type = EventType.SavedPropertiesLoaded,
                        channel = screenChannel,
                        screenName = screenName,
                        extras = setOf(TotalResultCount(total))
                    )
                )
            }
        }
    }

    /**
     * Reports a tap on the header back arrow, with the link URL set to the tag of the
     * saved-properties list screen.
     */
    override fun navigatedBack() {
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = screenChannel,
                    screenName = screenName,
                    extras = setOf(
                        Module("header"),
                        Gesture(GestureType.TAP),
                        LinkType.navigation,
                        LinkUrl(ScreenName.SavedProperties.tag)
                    )
                )
            )
        }
    }

    override fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo?) {
        // Only SavedPropertyMapAnalyticsInfo is tracked. Null or any other MapAnalyticsInfo type
        // returns without sending an event.
        val analyticsInfo = (propertyInfo as? SavedPropertyMapAnalyticsInfo) ?: return
        // Commercial is checked before overseas, so a property that is both commercial and
        // overseas gets "/commercial".
        val url = if (analyticsInfo.isCommercial) {
            "/commercial"
        } else if (analyticsInfo.isOverseas) {
            "/overseas"
        } else {
            // For other properties, the path is the property-details screen name for a channel
            // derived from the transaction type. The new-home flag is true only when the channel
            // is ResidentialNewHomes.
            ScreenName.PropertyDetails.fromChannel(
                channel = analyticsInfo.transactionType.toSavedPropertyAnalyticsChannel(
                    isNewHome = analyticsInfo.channel == Channel.ResidentialNewHomes
                )
            )
        }
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = analyticsInfo.channel.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(
                        Module("property card"),
                        Gesture(GestureType.TAP),
                        LinkType.navigation,
                        LinkUrl(url)
                    )
                )
            )
        }
    }

    /**
     * The toggled view type's tag is sent as the link text, with the link type "toggle".
     */
    override fun viewToggled(viewType: MapViewType) {
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = screenChannel,
                    screenName = screenName,
                    extras = setOf(
                        Module("header"),
                        Gesture(GestureType.TAP),
                        LinkText(viewType.tag),
                        LinkType("toggle")
                    )
                )
            )
        }
    }

    override fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo?) {
        // The position is stored before the type check below, so it is recorded even when no event
        // is sent.
        mapCarouselPreviousPosition.set(position)

        val analyticsInfo = (propertyInfo as? SavedPropertyMapAnalyticsInfo) ?: return
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickPin,
                    channel = analyticsInfo.channel.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(
                        Module("map"),
                        Gesture(GestureType.TAP),
                        LinkType("pin")
                    )
                )
            )
        }
    }

    /**
     * Reports a tap on the map's current-location button, using the same text for both the link
     * text and the link type.
     */
    override fun myLocationClicked() {
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = screenChannel,
                    screenName = screenName,
                    extras = setOf(
                        Module("map"),
                        Gesture(GestureType.TAP),
                        LinkText("go to current location"),
                        LinkType("go to current location")
                    )
                )
            )
        }
    }

    /**
     * Sends the fixed SavedPropertiesMap screen name directly, which equals the value held in
     * screenName.
     */
    override fun loadMoreClicked() {
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = screenChannel,
                    screenName = ScreenName.SavedPropertiesMap,
                    extras = setOf(
                        Module("map"),
                        Gesture(GestureType.TAP),
                        LinkText("load more results"),
                        LinkType("load more results")
                    )
                )
            )
        }
    }

    /**
     * Writes the same field as mapPinSelected. A slide only records the position and sends no
     * event, and the previous value returned here is discarded.
     */
    override fun carouselSlid(position: Int) {
        mapCarouselPreviousPosition.getAndSet(position)
    }

    override fun drawSearchClicked() {
        super.drawSearchClicked()
    }

    /**
     * Not part of MultiPinMapTracker, so it must be called on a FavouritesMapTracker reference.
     */
    fun filtersSelected(
        transaction: FavouriteTransaction,
        channel: FavouriteChannel,
        location: FavouriteLocation
    ) {
        getScope().launch {
            // The tags are mapped inside the coroutine. For example, Sale, Any and Uk become
            // "sale", "any" and "united kingdom".
            val filterTransaction = FilterTransaction(transaction.toTrackingTag())
            val filterChannel = FilterChannel(channel.toTrackingTag())
            val filterLocation = FilterLocation(location.toTrackingTag())
            val gesture = Gesture(GestureType.TAP)
            val module = Module(module = SavedPropertiesModule.FiltersModal.tag)
            useCase(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesFiltersApplied,
                    channel = screenChannel,
                    screenName = ScreenName.SavedPropertiesMap,
                    extras = setOf(
                        filterTransaction,
                        filterChannel,
                        filterLocation,
                        gesture,
                        module
                    )
                )
            )
        }
    }

    /**
     * Reports a tap on the change-filters control in the map module, with no filter values
     * attached.
     */
    override fun changeFilters() {
        getScope().launch {
            useCase(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesChangeFilters,
                    channel = screenChannel,
                    screenName = ScreenName.SavedPropertiesMap,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module("map")
                    )
                )
            )
        }
    }

    /**
     * Each create call returns a fresh tracker with its own count, carousel position and once-only
     * loaded flag.
     */
    class Factory(
        private val useCase: TrackingUseCase,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(): FavouritesMapTracker = FavouritesMapTracker(useCase, dispatchers)
    }
}

/**
 * These tags are used only by the filters event. "any" is shared by all three filter kinds.
 */
private const val TRACKING_TAG_SALE = "sale"
private const val TRACKING_TAG_RENT = "rent"
private const val TRACKING_TAG_RESIDENTIAL = "residential"
private const val TRACKING_TAG_COMMERCIAL = "commercial"
private const val TRACKING_TAG_ANY = "any"
private const val TRACKING_TAG_UNITED_KINGDOM = "united kingdom"

/**
 * As a when expression without an else branch, it must cover every value. A new
 * FavouriteTransaction value needs its own branch here.
 */
private fun FavouriteTransaction.toTrackingTag(): String = when (this) {
    FavouriteTransaction.Sale -> TRACKING_TAG_SALE
    FavouriteTransaction.Rent -> TRACKING_TAG_RENT
    FavouriteTransaction.Any -> TRACKING_TAG_ANY
}

private fun FavouriteChannel.toTrackingTag(): String = when (this) {
    FavouriteChannel.Residential -> TRACKING_TAG_RESIDENTIAL
    FavouriteChannel.Commercial -> TRACKING_TAG_COMMERCIAL
    FavouriteChannel.Any -> TRACKING_TAG_ANY
}

/**
 * Only two location choices exist, so any location other than the United Kingdom is reported as
 * "any".
 */
private fun FavouriteLocation.toTrackingTag(): String = when (this) {
    FavouriteLocation.Uk -> TRACKING_TAG_UNITED_KINGDOM
    FavouriteLocation.Any -> TRACKING_TAG_ANY
}
