/*
 * Turns saved-properties screen interactions into TrackingEvent values and passes each one to the
 * injected TrackingUseCase, which is invoked like a function. Every event names
 * ScreenName.SavedProperties. Events about a single property take their channel from that
 * property's Channel, while screen-level events use the shared screenChannel field. Most events
 * also attach a Gesture and a Module tag from SavedPropertiesModule to record where the tap or
 * swipe happened. The only other state is a one-shot flag: propertiesLoaded reports a result count
 * once, and refreshing must be called to re-arm it before the next count is sent.
 */
package com.cytezo.android.modules.savedproperty.domain.track

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.savedproperty.domain.entity.SavedPropertiesModule
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterChannel
import com.cytezo.track.domain.entity.FilterLocation
import com.cytezo.track.domain.entity.FilterTransaction
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ResultCount
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.Sort
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Both mutable fields make each instance stateful, so all calls made on one instance share the
 * loaded-count flag and screenChannel.
 */
class SavedPropertiesTracker(
    private val useCase: TrackingUseCase,
    private val filtersTrackingMapper: SavedPropertyFiltersTrackingMapper,
) {

    /**
     * Channel reported by screen-level events (filters, sort, carousel swipe, map, sign-in,
     * registration, screen view, loaded count); it starts as GENERAL.
     */
    private var screenChannel: ScreenChannel = ScreenChannel.GENERAL
    /**
     * Starts true so the first propertiesLoaded call sends its event; propertiesLoaded clears it
     * and refreshing sets it again.
     */
    private var trackResultsDisplayed = true

    /**
     * A card tap that opens the note form. Apart from the LinkUrl text, editNote sends the same
     * extras, so that text is the only thing separating adding a note from editing one.
     */
    suspend fun addNote(module: SavedPropertiesModule, channel: Channel) =
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(targetScreen = "add a note"),
                    LinkType("open"),
                    Gesture(type = GestureType.TAP),
                    Module(module.tag),
                    FormFlow("note"),
                ),
            ),
        )

    /**
     * Reported against the ActionPanel module with screenChannel. It carries no filter values;
     * filtersSelected sends those when filters are applied.
     */
    suspend fun changeFilters() =
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesChangeFilters,
                channel = screenChannel,
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.ActionPanel.tag),
                ),
            ),
        )

    /**
     * This method has a block body, so unlike the expression-bodied methods it returns Unit and
     * discards whatever useCase returns.
     */
    suspend fun editNote(module: SavedPropertiesModule, channel: Channel) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(targetScreen = "view/ edit note"),
                    LinkType("open"),
                    Gesture(type = GestureType.TAP),
                    Module(module.tag),
                    FormFlow("note"),
                ),
            ),
        )
    }

    /**
     * filtersTrackingMapper converts each of the three UI selections into its tracking value, and
     * each value goes into its own extra, so transaction, channel and location are recorded
     * together under the FiltersModal module.
     */
    suspend fun filtersSelected(
        transaction: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi,
    ) = useCase(
        TrackingEvent.Action(
            type = EventType.SavedPropertiesFiltersApplied,
            channel = screenChannel,
            screenName = ScreenName.SavedProperties,
            extras = setOf(
                FilterTransaction(filtersTrackingMapper.toTransactionTracking(transaction)),
                FilterChannel(filtersTrackingMapper.toChannelTracking(channel)),
                FilterLocation(filtersTrackingMapper.toLocationTracking(location)),
                Gesture(type = GestureType.TAP),
                Module(SavedPropertiesModule.FiltersModal.tag),
            ),
        ),
    )

    /**
     * Sends at most one SavedPropertiesLoaded event between refreshes. For example, calls with
     * total 12 and then 15 send only ResultCount(12); after refreshing() is called, the next call
     * sends its own count.
     */
    suspend fun propertiesLoaded(total: Int) {
        if (trackResultsDisplayed) {
            // The flag is cleared before useCase runs, so if the send throws, the count is not
            // retried until refreshing re-arms the flag.
            trackResultsDisplayed = false
            useCase(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesLoaded,
                    channel = screenChannel,
                    screenName = ScreenName.SavedProperties,
                    extras = setOf(
                        ResultCount(count = total),
                    ),
                ),
            )
        }
    }

    /**
     * Not a suspend function; it only re-arms the flag so that the next propertiesLoaded call
     * reports its count.
     */
    fun refreshing() {
        trackResultsDisplayed = true
    }

    /**
     * Share button on a property card; the channel comes from the property, not from
     * screenChannel.
     */
    suspend fun share(channel: Channel) =
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkType("share"),
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.PropertyCard.tag),
                ),
            ),
        )

    /**
     * Maps each UI sort option to a tracking tag. NewestSaved and OldestSaved are matched as
     * single objects, while the other options are matched by type.
     */
    suspend fun sortSelected(option: SortTypeUi) {
        // The when is used as an expression with no else branch, so the compiler requires a branch
        // for every SortTypeUi case, and a new sort option will not compile until it is mapped
        // here.
        val tag = when (option) {
            is SortTypeUi.HighestPrice -> SavedPropertySortTracking.HighestPrice
            is SortTypeUi.LowestPrice -> SavedPropertySortTracking.LowestPrice
            SortTypeUi.NewestSaved -> SavedPropertySortTracking.Newest
            SortTypeUi.OldestSaved -> SavedPropertySortTracking.Oldest
            is SortTypeUi.NewestListed -> SavedPropertySortTracking.NewestListed
            is SortTypeUi.OldestListed -> SavedPropertySortTracking.OldestListed
        }.tag
        // The tag chosen above goes into the Sort extra, which is attributed to the SortModal
        // module.
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesAddSort,
                channel = screenChannel,
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    Sort(tag),
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.SortModal.tag),
                ),
            ),
        )
    }

    /**
     * This is the only event with a SWIPE gesture; it is attributed to the Image module and uses
     * screenChannel.
     */
    suspend fun swipeCarousel() =
        useCase(
            TrackingEvent.Action(
                type = EventType.PropertyCardSlideCarousel,
                channel = screenChannel,
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    Gesture(type = GestureType.SWIPE),
                    Module(SavedPropertiesModule.Image.tag),
                ),
            ),
        )

    /**
     * Click-to-call on a property card, with the channel taken from the property's Channel.
     */
    suspend fun trackCall(channel: Channel) =
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesClickToCall,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.PropertyCard.tag),
                ),
            ),
        )

    /**
     * The target screen is the ContactAgent name for the analytics channel built from
     * transactionType. isNewHomes is true only when channel is Channel.ResidentialNewHomes; for
     * any other channel it is false.
     */
    suspend fun trackContactAgent(channel: Channel, transactionType: TransactionType) {
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(
                        targetScreen = ScreenName.ContactAgent.fromChannel(
                            channel = transactionType.toAnalyticsChannel(
                                isNewHomes = channel == Channel.ResidentialNewHomes,
                            ),
                        ),
                    ),
                    LinkType.navigation,
                    FormFlow.requestDetails,
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.PropertyCard.tag),
                ),
            ),
        )
    }

    /**
     * Registration link from the action panel: LinkUrl uses the Registration tag, and
     * FormFlow.registration marks the flow.
     */
    suspend fun trackNavigationToCreateAccount() =
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = screenChannel,
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(targetScreen = ScreenName.Registration.tag),
                    LinkType.navigation,
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.ActionPanel.tag),
                    FormFlow.registration,
                ),
            ),
        )

    /**
     * The map target name is derived from screenChannel, so it follows the same channel the event
     * reports; the module is Header.
     */
    suspend fun trackNavigationToMapView() =
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = screenChannel,
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(targetScreen = ScreenName.SavedPropertiesMap.fromChannel(screenChannel)),
                    LinkType.navigation,
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.Header.tag),
                ),
            ),
        )

    /**
     * Builds the LinkUrl target first, then reports a card tap against the property's channel.
     */
    suspend fun trackNavigationToPropertyDetails(
        channel: Channel,
        transactionType: TransactionType,
        isCommercial: Boolean,
        isOverseas: Boolean,
    ) {
        // Branches are checked in order, so commercial wins over overseas: isCommercial=true with
        // isOverseas=true gives "/commercial". The path is built from transactionType and the
        // new-homes check only when both flags are false.
        val targetScreen = when {
            isCommercial -> "/commercial"
            isOverseas -> "/overseas"
            else -> ScreenName.PropertyDetails.fromChannel(
                channel = transactionType.toAnalyticsChannel(
                    isNewHomes = channel == Channel.ResidentialNewHomes,
                ),
            )
        }
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(targetScreen = targetScreen),
                    LinkType.navigation,
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.PropertyCard.tag),
                ),
            ),
        )
    }

    /**
     * Same shape as trackNavigationToCreateAccount, but for login: the target is the Login tag and
     * the flow is FormFlow.login.
     */
    suspend fun trackNavigationToSignIn() =
        useCase(
            TrackingEvent.Action(
                type = EventType.ClickCard,
                channel = screenChannel,
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    LinkUrl(targetScreen = ScreenName.Login.tag),
                    LinkType.navigation,
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.ActionPanel.tag),
                    FormFlow.login,
                ),
            ),
        )

    /**
     * The screen view carries only the screen name and screenChannel, with no extras.
     */
    suspend fun trackScreenView() =
        useCase(TrackingEvent.ScreenView(screenName = ScreenName.SavedProperties, channel = screenChannel))

    /**
     * Unsave tap on a property card, with the channel taken from the property's Channel rather
     * than screenChannel.
     */
    suspend fun trackUnsaveProperty(channel: Channel) =
        useCase(
            TrackingEvent.Action(
                type = EventType.SavedPropertiesUnsaveProperty,
                channel = channel.toAnalyticsChannel(),
                screenName = ScreenName.SavedProperties,
                extras = setOf(
                    Gesture(type = GestureType.TAP),
                    Module(SavedPropertiesModule.PropertyCard.tag),
                ),
            ),
        )
}
