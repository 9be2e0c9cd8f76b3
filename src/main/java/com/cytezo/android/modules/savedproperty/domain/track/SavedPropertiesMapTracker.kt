/*
 * Turns user actions on a map of saved properties into TrackingEvent objects and hands each one to
 * the injected TrackingUseCase, suspending until it returns. The Factory builds one tracker per
 * screen, and isPropertyList fixes the screen name used on most action events. Two pieces of
 * mutable state link the calls: loadedCount, which updateCount or successLoading sets and
 * registerView reads to pick the screen-view name, and a once-only flag that lets successLoading
 * report a load event just on its first call. For filter events, the mapper turns the UI filter
 * models into tracking values.
 */
package com.cytezo.android.modules.savedproperty.domain.track

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.modules.map.domain.MapTracker
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.domain.track.MapAnalyticsInfo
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
import com.cytezo.track.utils.toAnalyticsChannel as toChannelAnalyticsChannel

/**
 * Fixed strings sent as module, link type and link text values in event extras; the two URLs are
 * the link targets for commercial and overseas property cards.
 */
private const val PROPERTY_CARD = "property card"
private const val MAP = "map"
private const val HEADER = "header"
private const val PIN = "pin"
private const val TOGGLE = "toggle"
private const val OVERSEAS_LINK_URL = "/overseas"
private const val COMMERCIAL_LINK_URL = "/commercial"
private const val CURRENT_LOCATION = "go to current location"
private const val LOAD_MORE_RESULTS = "load more results"

@StabilityInferred(parameters = 0)
class SavedPropertiesMapTracker(
    private val useCase: TrackingUseCase,
    private val filtersTrackingMapper: SavedPropertyFiltersTrackingMapper,
    private val isPropertyList: Boolean
) : MapTracker, SavedPropertiesMapUseTracker {

    /**
     * Latest result total; it stays 0 until updateCount or successLoading is called, so an early
     * registerView on the saved-properties map reports the no-properties screen.
     */
    private var loadedCount: Int = 0

    // Only the first successful load is tracked.
    private var shouldTrackSuccessLoading = true
    /**
     * Every event except card and pin clicks goes on the general channel; those two use the
     * property's own channel.
     */
    private val screenChannel: ScreenChannel = ScreenChannel.GENERAL
    /**
     * Used for action events only; screen views choose their name in the private registerView,
     * which also looks at the count.
     */
    private val screenName =
        if (isPropertyList) ScreenName.PropertyListMap else ScreenName.SavedPropertiesMap

    /**
     * Takes no count and reads the stored one instead, so call updateCount or successLoading first
     * to get the right screen name.
     */
    override suspend fun registerView() {
        registerView(loadedCount)
    }

    override fun updateCount(total: Int) {
        loadedCount = total
    }

    /**
     * The count is stored on every call, but the load event fires once per tracker. Example:
     * successLoading(5) then successLoading(8) leaves loadedCount at 8 and sends one event, with a
     * total of 5.
     */
    override suspend fun successLoading(total: Int) {
        updateCount(total)
        if (shouldTrackSuccessLoading) {
            trackSuccessLoading(total)

            // Cleared only after the event has been sent, and nothing resets it, so reporting
            // another first load needs a new tracker from the Factory.
            shouldTrackSuccessLoading = false
        }
    }

    /**
     * Back arrow in the header, reported as navigation to the saved-properties screen tag.
     */
    override suspend fun navigatedBack() {
        useCase(
            TrackingEvent.Action(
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
        )
    }

    override suspend fun navigatedToPropertyDetails(position: Int, propertyInfo: MapAnalyticsInfo) {
        // Info of any other MapAnalyticsInfo type is dropped and no event is sent.
        val propertyInfo = propertyInfo as? SavedPropertyAnalyticsInfo ?: return
        // Commercial is checked before overseas, so a property with both flags gets /commercial.
        // Only when neither flag is set is the link built from the transaction type, which counts
        // as new homes when the channel is ResidentialNewHomes.
        val linkUrl = when {
            propertyInfo.isCommercial -> COMMERCIAL_LINK_URL
            propertyInfo.isOverseas -> OVERSEAS_LINK_URL
            else -> ScreenName.PropertyDetails.fromChannel(
                channel = propertyInfo.transactionType.toAnalyticsChannel(
                    isNewHome = propertyInfo.channel == Channel.ResidentialNewHomes
                )
            )
        }

        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = propertyInfo.channel.toChannelAnalyticsChannel(),
                screenName = screenName,
                extras = setOf(
                    Module(PROPERTY_CARD),
                    Gesture(GestureType.TAP),
                    LinkType.navigation,
                    LinkUrl(linkUrl)
                )
            )
        )
    }

    /**
     * The link text is the tag of the given view type.
     */
    override suspend fun viewToggled(mapViewType: MapViewType) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = screenChannel,
                screenName = screenName,
                extras = setOf(
                    Module(HEADER),
                    Gesture(GestureType.TAP),
                    LinkText(mapViewType.tag),
                    LinkType(TOGGLE)
                )
            )
        )
    }

    override suspend fun mapPinSelected(position: Int, propertyInfo: MapAnalyticsInfo) {
        // Like card clicks, this ignores info that is not SavedPropertyAnalyticsInfo; the position
        // argument is not part of the event.
        val propertyInfo = propertyInfo as? SavedPropertyAnalyticsInfo ?: return
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickPin,
                channel = propertyInfo.channel.toChannelAnalyticsChannel(),
                screenName = screenName,
                extras = setOf(
                    Module(MAP),
                    Gesture(GestureType.TAP),
                    LinkType(PIN)
                )
            )
        )
    }

    /**
     * Current-location button on the map; the same phrase is sent as both link text and link type,
     * as in loadMoreClicked.
     */
    override suspend fun myLocationClicked() {
        useCase(
            TrackingEvent.Action(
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
        )
    }

    override suspend fun loadMoreClicked() {
        useCase(
            TrackingEvent.Action(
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
        )
    }

    private suspend fun registerView(total: Int) {
        // A property-list map takes priority over the count; otherwise the total picks the name.
        // Example: with isPropertyList false and total 0 this gives
        // SavedPropertiesNoPropertiesMap, while action events from the same tracker still say
        // SavedPropertiesMap.
        val screenName = when {
            isPropertyList -> ScreenName.PropertyListMap
            total > 0 -> ScreenName.SavedPropertiesMap
            else -> ScreenName.SavedPropertiesNoPropertiesMap
        }

        useCase(
            event = TrackingEvent.ScreenView(
                screenName = screenName,
                channel = screenChannel
            )
        )
    }

    /**
     * Sends the total from the first successLoading call as TotalResultCount.
     */
    private suspend fun trackSuccessLoading(total: Int) {
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesLoaded,
                channel = screenChannel,
                screenName = screenName,
                extras = setOf(
                    TotalResultCount(total)
                )
            )
        )
    }

    override suspend fun filtersSelected(
        transaction: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi
    ) {
        // Filter events name the saved-properties map screen even on a tracker built for the
        // property list. Each filter value goes through the mapper before it is wrapped.
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesFiltersApplied,
                channel = screenChannel,
                screenName = ScreenName.SavedPropertiesMap,
                extras = setOf(
                    FilterTransaction(
                        filtersTrackingMapper.toTransactionTracking(
                            transaction
                        )
                    ),
                    FilterChannel(
                        filtersTrackingMapper.toChannelTracking(
                            channel
                        )
                    ),
                    FilterLocation(
                        filtersTrackingMapper.toLocationTracking(
                            location
                        )
                    ),
                    Gesture(GestureType.TAP),
                    Module(SavedPropertiesModule.FiltersModal.tag)
                )
            )
        )
    }

    /**
     * A tap to change filters from the map module; like filtersSelected, it always names the
     * saved-properties map screen.
     */
    override suspend fun changeFilters() {
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesChangeFilters,
                channel = screenChannel,
                screenName = ScreenName.SavedPropertiesMap,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(MAP)
                )
            )
        )
    }

    @StabilityInferred(parameters = 0)
    class Factory(
        private val useCase: TrackingUseCase,
        private val filtersTrackingMapper: SavedPropertyFiltersTrackingMapper
    ) {

        /**
         * Each call returns a new tracker with its own count and once-only flag, sharing the use
         * case and mapper.
         */
        fun create(
            isPropertyList: Boolean
        ) = SavedPropertiesMapTracker(useCase, filtersTrackingMapper, isPropertyList)
    }
}
