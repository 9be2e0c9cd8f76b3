/*
 * Turns user actions on a saved-properties screen into analytics events and sends each one through
 * TrackingUseCase. Every public method builds a TrackingEvent.Action from an event type, an
 * analytics channel, a screen name and a set of extras such as gestures, modules, link data or
 * form stages. It then hands the event to useCase.invoke inside a coroutine launched on the IO
 * dispatcher, so callers never wait for delivery. The isFavourites flag, supplied through the
 * assisted Factory, picks the screen name and some event types, and swipedProperties is the only
 * mutable state. Collaboration extras are appended to the loaded and list-sharing events, and
 * SavedPropertyFiltersTrackingMapper turns filter choices into tracking values.
 */
package com.cytezo.android.modules.saved.propertylist.domain

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase
import com.cytezo.android.modules.saved.hub.domain.extras
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertyFiltersTrackingMapper
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertySortTracking
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FilterChannel
import com.cytezo.track.domain.entity.FilterLocation
import com.cytezo.track.domain.entity.FilterTransaction
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.Sort
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Built through Factory so the caller supplies only isFavourites; Dagger injects the tracking,
 * collaboration, mapper and dispatcher dependencies. Each instance keeps its own swipe set, so the
 * once-per-property rule holds only within one tracker.
 */
class PropertyListTracker @AssistedInject constructor(
    @Assisted private val isFavourites: Boolean,
    private val useCase: TrackingUseCase,
    private val collaborationTrackingData: CollaborationTrackingDataUseCase,
    private val filtersTrackingMapper: SavedPropertyFiltersTrackingMapper,
    private val dispatchers: CoroutineDispatchers,
) {

    // Carousel swipes are tracked only once per property.
    private val swipedProperties = mutableSetOf<Long>()

    /**
     * Fixed at construction and shared by most events here; several methods instead hard-code
     * SavedPropertiesAll or SavedPropertiesList, so those events carry the same screen name
     * whatever isFavourites is.
     */
    val screenName: ScreenName = if (isFavourites) {
        ScreenName.SavedPropertiesAll
    } else {
        ScreenName.SavedPropertiesList
    }

    /**
     * A getter, so every access builds a fresh CoroutineScope on the IO dispatcher. Launched
     * events are tied to no lifecycle held here. Separate launches may run in parallel, so two
     * calls made back to back are not guaranteed to reach useCase in call order.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    fun propertiesLoaded() {
        // For example, a tracker created with isFavourites = true sends SavedPropertiesLoaded on
        // SavedPropertiesAll; with false it sends PropertyListLoaded on SavedPropertiesList.
        val eventName = if (isFavourites) {
            EventType.SavedPropertiesLoaded
        } else {
            EventType.PropertyListLoaded
        }

        // The event, including collaborationTrackingData.getData(), is built on the caller's
        // thread before the launch. Its extras join the tap gesture with the collaboration extras,
        // and Set addition drops any duplicate entry.
        val event = TrackingEvent.Action(
            type = eventName,
            channel = ScreenChannel.GENERAL,
            screenName = screenName,
            extras = setOf(Gesture.tap) + collaborationTrackingData.getData().extras,
        )

        scope.launch {
            useCase.invoke(event)
        }
    }

    fun onChangeFiltersTriggered() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesChangeFilters,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesAll,
                    extras = setOf(Module(SavedPropertiesModule.ActionPanel.tag)),
                ),
            )
        }
    }

    /**
     * Sends no extras, unlike the other card actions; only the property's channel, mapped through
     * toAnalyticsChannel, identifies it.
     */
    fun callAgent(channel: Channel) {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesClickToCall,
                    channel = channel.toAnalyticsChannel(),
                    screenName = screenName,
                ),
            )
        }
    }

    fun contactAgent(channel: Channel, transactionType: TransactionType) {
        // The boolean passed to toAnalyticsChannel is true only for ResidentialNewHomes, so a
        // new-homes listing and another listing with the same transaction type can yield different
        // ContactAgent URLs.
        val url = ScreenName.ContactAgent.fromChannel(
            transactionType.toAnalyticsChannel(channel == Channel.ResidentialNewHomes),
        )

        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = channel.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(
                        LinkUrl(url),
                        LinkType.navigation,
                        FormFlow.requestDetails,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.PropertyCard.tag),
                    ),
                ),
            )
        }
    }

    fun navigateToProperty(
        channel: Channel,
        transactionType: TransactionType,
        isCommercial: Boolean,
        isOverseas: Boolean,
    ) {
        // Order matters: commercial is checked first, so a property with isCommercial = true and
        // isOverseas = true is tracked with "/commercial". Only when both flags are false does the
        // URL come from PropertyDetails for the transaction type and new-homes flag.
        val url = when {
            isCommercial -> "/commercial"
            isOverseas -> "/overseas"
            else -> ScreenName.PropertyDetails.fromChannel(
                transactionType.toAnalyticsChannel(channel == Channel.ResidentialNewHomes),
            )
        }

        // The same URL string goes into both LinkUrl and LinkLabel.
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = channel.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(
                        LinkUrl(url),
                        LinkLabel(url),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.PropertyPreviewCard.tag),
                    ),
                ),
            )
        }
    }

    fun sortSelected(option: SortTypeUi) {
        // Used as an expression, this when must cover every SortTypeUi case, so adding a sort
        // option means adding a branch here. NewestSaved and OldestSaved are matched as single
        // values, while the other four are matched by type.
        val tracking = when (option) {
            is SortTypeUi.HighestPrice -> SavedPropertySortTracking.HighestPrice
            is SortTypeUi.LowestPrice -> SavedPropertySortTracking.LowestPrice
            SortTypeUi.NewestSaved -> SavedPropertySortTracking.Newest
            SortTypeUi.OldestSaved -> SavedPropertySortTracking.Oldest
            is SortTypeUi.NewestListed -> SavedPropertySortTracking.NewestListed
            is SortTypeUi.OldestListed -> SavedPropertySortTracking.OldestListed
        }

        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesAddSort,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Sort(tracking.tag),
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.SortModal.tag),
                    ),
                ),
            )
        }
    }

    fun filtersSelected(
        transaction: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi,
    ) {
        // The three mapper calls run inside the coroutine on the IO thread, not on the caller's
        // thread. The screen name is always SavedPropertiesAll.
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.SavedPropertiesFiltersApplied,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesAll,
                    extras = setOf(
                        FilterTransaction(filtersTrackingMapper.toTransactionTracking(transaction)),
                        FilterChannel(filtersTrackingMapper.toChannelTracking(channel)),
                        FilterLocation(filtersTrackingMapper.toLocationTracking(location)),
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.FiltersModal.tag),
                    ),
                ),
            )
        }
    }

    fun navigateToMap() {
        // The elvis only fills the null branch, so favourites link to SavedPropertiesMap and a
        // plain list links to PropertyListMap. The screen name below resolves the same way,
        // matching the screenName property.
        val url = if (isFavourites) {
            ScreenName.SavedPropertiesMap
        } else {
            null
        } ?: ScreenName.PropertyListMap

        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = if (isFavourites) {
                        ScreenName.SavedPropertiesAll
                    } else {
                        null
                    } ?: ScreenName.SavedPropertiesList,
                    setOf(
                        LinkUrl(url.tag),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.MapButton.tag),
                    ),
                ),
            )
        }
    }

    fun swipeImageCarousel(propertyId: Long) {
        // Set.add returns false for an id already present, which ends the call early. For example,
        // swiping property 42 three times sends one event. The set is never cleared, so a later
        // swipe on 42 stays silent for this instance.
        if (!swipedProperties.add(propertyId)) return

        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.PropertyCardSlideCarousel,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        Gesture(GestureType.SWIPE),
                        Module(SavedPropertiesModule.Image.tag),
                    ),
                ),
            )
        }
    }

    /**
     * No module or link extras are attached; only the tap gesture is sent.
     */
    fun listWidgetDismissed() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.SavedPropertyWidgetClosed,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesAll,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                    ),
                ),
            )
        }
    }

    /**
     * Always reported on SavedPropertiesList regardless of isFavourites, labelled as the delete
     * action from the list menu.
     */
    fun successfullyDeletedList() {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.SuccessfullyDeletedList,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesList,
                    extras = setOf(
                        Gesture.tap,
                        Module("list menu"),
                        LinkLabel("delete list"),
                    ),
                ),
            )
        }
    }

    fun navigateToPropertyNote(isNewNote: Boolean, module: SavedPropertiesModule, channel: Channel) {
        // The same text fills both LinkUrl and LinkLabel: isNewNote = true gives "add a note",
        // false gives "view/ edit note". The module comes from the caller, so this event can
        // describe a note opened from any SavedPropertiesModule.
        val url = if (isNewNote) "add a note" else "view/ edit note"

        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = channel.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(
                        LinkUrl(url),
                        LinkLabel(url),
                        LinkType("open"),
                        Gesture(GestureType.TAP),
                        Module(module.tag),
                        FormFlow("note"),
                    ),
                ),
            )
        }
    }

    /**
     * Unlike the other card events, no gesture extra is attached.
     */
    fun shareProperty(channel: Channel) {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = channel.toAnalyticsChannel(),
                    screenName = screenName,
                    extras = setOf(
                        LinkType("share"),
                        Module(SavedPropertiesModule.PropertyCard.tag),
                    ),
                ),
            )
        }
    }

    /**
     * The screenName parameter shadows the property, so this event uses whatever screen the caller
     * passes, not the one chosen from isFavourites.
     */
    fun navigateToCreateList(module: SavedPropertiesModule, screenName: ScreenName) {
        scope.launch {
            useCase.invoke(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = screenName,
                    extras = setOf(
                        LinkUrl("create a list"),
                        LinkLabel("create a list"),
                        LinkType.navigation,
                        Module(module.tag),
                    ),
                ),
            )
        }
    }

    /**
     * Each of the four sharing methods differs only in the form stage string passed to the shared
     * builder.
     */
    fun collaborationModalOpened() {
        scope.launch { useCase.invoke(buildPropertyListShareEvent("open list sharing")) }
    }

    fun collaboratorRemoved() {
        scope.launch { useCase.invoke(buildPropertyListShareEvent("remove collaborator")) }
    }

    fun selfRemovedFromList() {
        scope.launch { useCase.invoke(buildPropertyListShareEvent("remove self")) }
    }

    fun shareList() {
        scope.launch { useCase.invoke(buildPropertyListShareEvent("share list")) }
    }

    /**
     * Called inside the launched coroutine, so getData() runs on the IO thread when the event is
     * sent, not when the user acts. Collaboration extras are merged after the tap gesture and form
     * stage, with Set addition dropping duplicates.
     */
    private fun buildPropertyListShareEvent(formStage: String) = TrackingEvent.Action(
        type = EventType.PropertyListShare,
        channel = ScreenChannel.GENERAL,
        screenName = ScreenName.SavedPropertiesList,
        extras = setOf(
            Gesture.tap,
            FormStage(formStage),
        ) + collaborationTrackingData.getData().extras,
    )

    /**
     * Dagger generates this factory; isFavourites is the only value decided at the call site, and
     * each create call returns a new tracker with an empty swipe set.
     */
    @AssistedFactory
    interface Factory {
        fun create(isFavourites: Boolean): PropertyListTracker
    }
}

private const val OPEN = "open"

private const val VIEW_EDIT_NOTE = "view/ edit note"

private const val ADD_A_NOTE = "add a note"

private const val NOTE = "note"

private const val OVERSEAS_LINK_URL = "/overseas"

private const val COMMERCIAL_LINK_URL = "/commercial"

// Share list constants
private const val SHARE_LINK_TYPE = "share"

private const val CREATE_LIST_URL = "create a list"

private const val MODULE_LIST_MENU = "list menu"

private const val LABEL_DELETE_LIST = "delete list"

private const val FORM_STAGE_OPEN_LIST_SHARING = "open list sharing"

private const val FORM_STAGE_SHARE_LIST = "share list"

private const val FORM_STAGE_REMOVE_COLLABORATOR = "remove collaborator"

private const val FORM_STAGE_REMOVE_SELF = "remove self"
