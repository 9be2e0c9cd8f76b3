/*
 * Turns user actions on the saved-properties map screen into tracking events and hands each one to
 * the injected TrackingUseCase. Most methods build one TrackingEvent with a fixed channel, a
 * screen name and a set of extras. updateCount and carouselSlid send nothing and only change local
 * state. Each instance keeps three mutable values: the loaded count, which decides the screen name
 * registerView reports; a one-shot flag for the load event; and the last pin or carousel position.
 * Call successLoading before registerView if the screen view should count as non-empty.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.multipin.MultiPinViewType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterChannel
import com.cytezo.track.domain.entity.FilterLocation
import com.cytezo.track.domain.entity.FilterTransaction
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Fixed text values for the Module, LinkText and LinkType extras; CURRENT_LOCATION and
 * LOAD_MORE_RESULTS each fill both LinkText and LinkType.
 */
private const val MAP = "map"
private const val LOAD_MORE_RESULTS = "load more results"
private const val PROPERTY_CARD = "property card"
private const val TOGGLE = "toggle"
private const val HEADER = "header"
private const val PIN = "pin"
private const val CURRENT_LOCATION = "go to current location"

class MultiPinFavouritesMapTracker(
    private val useCase: TrackingUseCase,
) : MultiPinMapTracker {

    /**
     * Shared by most action events; loadMoreClicked, filtersSelected and changeFilters name
     * ScreenName.SavedPropertiesMap directly, which is the same value.
     */
    private val screenChannel = ScreenChannel.GENERAL
    private val screenName = ScreenName.SavedPropertiesMap

    // Only the first successful load is tracked.
    private var shouldTrackSuccessLoading: Boolean = true
    /**
     * Latest total from updateCount or successLoading; it starts at 0, so registerView reports the
     * no-properties screen until a count above zero arrives.
     */
    private var loadedCount: Int = 0
    /**
     * Shared by mapPinSelected and carouselSlid, and holds the last position either one stored.
     */
    private var mapCarouselPreviousPosition: Int = 0

    /**
     * Overwrites the count without sending an event; a total of 0 or below makes the next
     * registerView use SavedPropertiesNoPropertiesMap.
     */
    fun updateCount(total: Int) {
        loadedCount = total
    }

    override suspend fun registerView() {
        // For example, after successLoading(3) this is SavedPropertiesMap; after
        // successLoading(0), or before any load, it is SavedPropertiesNoPropertiesMap.
        val registerScreenName =
            if (loadedCount > 0) {
                ScreenName.SavedPropertiesMap
            } else {
                ScreenName.SavedPropertiesNoPropertiesMap
            }
        useCase(TrackingEvent.ScreenView(registerScreenName, screenChannel))
    }

    override suspend fun successLoading(total: Int) {
        // The count updates on every call, even when the event below is skipped, so registerView
        // sees the latest total.
        updateCount(total)
        if (shouldTrackSuccessLoading) {
            useCase(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesLoaded,
                    channel = screenChannel,
                    screenName = screenName,
                    extras = setOf(
                        TotalResultCount(total),
                    ),
                ),
            )
            // Set only after the use case returns, so if it throws the flag stays true and the
            // next call tries again; nothing resets it afterwards.
            shouldTrackSuccessLoading = false
        }
    }

    override suspend fun navigatedToPropertyDetails(
        position: Int,
        propertyInfo: MapAnalyticsInfo,
    ) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = screenChannel,
                screenName = screenName,
                extras = setOf(
                    Module(PROPERTY_CARD),
                    Gesture(GestureType.TAP),
                    LinkType.navigation,
                ),
            ),
        )
    }

    override suspend fun viewToggled(viewType: MultiPinViewType) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = screenChannel,
                screenName = screenName,
                extras = setOf(
                    Module(HEADER),
                    Gesture(GestureType.TAP),
                    LinkText(viewType.tag),
                    LinkType(TOGGLE),
                ),
            ),
        )
    }

    override suspend fun mapPinSelected(
        position: Int,
        propertyInfo: MapAnalyticsInfo,
    ) {
        // Stored before the event is sent, so a later carouselSlid to this same position changes
        // nothing.
        mapCarouselPreviousPosition = position

        useCase(
            TrackingEvent.Action(
                type = EventType.ClickPin,
                channel = screenChannel,
                screenName = screenName,
                extras = setOf(
                    Module(MAP),
                    Gesture(GestureType.TAP),
                    LinkType(PIN),
                ),
            ),
        )
    }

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
                    LinkType(CURRENT_LOCATION),
                ),
            ),
        )
    }

    override suspend fun loadMoreClicked() {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = screenChannel,
                screenName = ScreenName.SavedPropertiesMap,
                extras = setOf(
                    Module(MAP),
                    Gesture(GestureType.TAP),
                    LinkText(LOAD_MORE_RESULTS),
                    LinkType(LOAD_MORE_RESULTS),
                ),
            ),
        )
    }

    override suspend fun carouselSlid(position: Int) {
        // Only a changed position is stored; the method keeps the position in step with
        // mapPinSelected.
        if (position == mapCarouselPreviousPosition) return
        mapCarouselPreviousPosition = position
    }

    /**
     * Not an override of MultiPinMapTracker. Each choice maps to a fixed tag through the
     * extensions below: for example, Sale, Any and Uk give "sale", "any" and "united kingdom".
     */
    suspend fun filtersSelected(
        transaction: FavouriteTransactionUi,
        channel: FavouriteChannelUi,
        location: FavouriteLocationUi,
    ) {
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesFiltersApplied,
                channel = screenChannel,
                screenName = ScreenName.SavedPropertiesMap,
                extras = setOf(
                    FilterTransaction(transaction.toTrackingTag()),
                    FilterChannel(channel.toTrackingTag()),
                    FilterLocation(location.toTrackingTag()),
                    Gesture(GestureType.TAP),
                    Module(SavedPropertiesModule.FiltersModal.tag),
                ),
            ),
        )
    }

    override suspend fun changeFilters() {
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesChangeFilters,
                channel = screenChannel,
                screenName = ScreenName.SavedPropertiesMap,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(MAP),
                ),
            ),
        )
    }

    /**
     * Each create call returns a new tracker with a fresh count, position and load flag, all
     * sharing one use case.
     */
    class Factory(private val useCase: TrackingUseCase) {
        fun create(): MultiPinFavouritesMapTracker {
            return MultiPinFavouritesMapTracker(useCase)
        }
    }
}

/**
 * These when expressions have no else branch, so a new case added to the type will not compile
 * until it gets a tag here.
 */
private fun FavouriteTransactionUi.toTrackingTag(): String = when (this) {
    FavouriteTransactionUi.Sale -> "sale"
    FavouriteTransactionUi.Rent -> "rent"
    FavouriteTransactionUi.Any -> "any"
}

private fun FavouriteChannelUi.toTrackingTag(): String = when (this) {
    FavouriteChannelUi.Residential -> "residential"
    FavouriteChannelUi.Commercial -> "commercial"
    FavouriteChannelUi.Any -> "any"
}

private fun FavouriteLocationUi.toTrackingTag(): String = when (this) {
    FavouriteLocationUi.Uk -> "united kingdom"
    FavouriteLocationUi.Any -> "any"
}
