/*
 * Turns saved-properties UI actions into analytics events sent through TrackingUseCase. Each
 * public method builds one TrackingEvent, a ScreenView or an Action carrying a screen, a channel
 * and a set of extras. The event is sent from a new coroutine on the IO dispatcher, so the call
 * returns before the event goes out and the caller gets no result. List-menu events also append
 * collaboration extras, which are read from CollaborationTrackingDataUseCase inside that
 * coroutine.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewTracker
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTrackingData
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PageType
import com.cytezo.track.domain.entity.PaginationNumber
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.ToggleState
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val OVERSEAS_LINK_URL = "/overseas"
private const val COMMERCIAL_LINK_URL = "/commercial"
private const val CREATE_LIST_URL = "create a list"

/**
 * PageType values; extras below picks one from isSharedList.
 */
private const val PAGE_TYPE_PRIVATE_LIST = "private list"
private const val PAGE_TYPE_SHARED_LIST = "shared list"

private const val MODULE_LIST_MENU = "list menu"
private const val LABEL_RENAME_LIST = "rename list"
private const val DELETE_LIST_LABEL = "delete list"
private const val RENAME_LIST_LABEL = "rename list"

/**
 * Maps collaboration details to analytics extras: collaborator count as PaginationNumber, user
 * role as ViewType, shared or private as PageType, and total properties as TotalResultCount. For
 * example, a shared list with 3 collaborators and 12 properties yields PaginationNumber(3),
 * PageType("shared list") and TotalResultCount(12). Because it is a Set, the list-menu methods
 * merge it into their own extras with +.
 */
internal val CollaborationTrackingData.extras: Set<AnalyticsProperty>
    get() = setOf(
        PaginationNumber(collaboratorCount),
        ViewType(userRole),
        PageType(if (isSharedList) PAGE_TYPE_SHARED_LIST else PAGE_TYPE_PRIVATE_LIST),
        TotalResultCount(totalProperties),
    )

/**
 * Implements three tracker interfaces, so one instance can be passed wherever a SavedHubTracker,
 * ListsPreviewTracker or ListsActionTracker is expected.
 */
class SavedPropertiesTracker(
    private val useCase: TrackingUseCase,
    private val collaborationTrackingData: CollaborationTrackingDataUseCase,
    private val dispatchers: CoroutineDispatchers
) : SavedHubTracker, ListsPreviewTracker, ListsActionTracker {

    // Builds a new scope on the IO dispatcher on every call, so a launched event is not tied to
    // any caller's lifecycle and leaving a screen does not stop it.
    private fun getScope() = CoroutineScope(dispatchers.io)

    // Sent as a ScreenView rather than an Action.
    override fun registerView() {
        getScope().launch {
            useCase(
                event = TrackingEvent.ScreenView(
                    screenName = ScreenName.SavedProperties,
                    channel = ScreenChannel.GENERAL,
                )
            )
        }
    }

    // listsCount goes into TotalResultCount; for example, a hub with 4 lists sends
    // TotalResultCount(4).
    override fun savedHubLoaded(listsCount: Int) {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.SavedHubLoaded,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesHub,
                    extras = setOf(
                        TotalResultCount(listsCount)
                    )
                )
            )
        }
    }

    override fun navigateToProperty(
        channel: Channel,
        transactionType: TransactionType,
        isCommercial: Boolean,
        isOverseas: Boolean
    ) {
        // Order matters: commercial is checked before overseas, so a property flagged as both
        // reports /commercial. Otherwise the URL is the PropertyDetails tag for the analytics
        // channel derived from the transaction type, with isNewHome true only for
        // ResidentialNewHomes.
        val propertyUrl = when {
            isCommercial -> "/commercial"
            isOverseas -> "/overseas"
            else -> ScreenName.PropertyDetails.fromChannel(
                channel = transactionType.toAnalyticsChannel(
                    isNewHome = (channel == Channel.ResidentialNewHomes)
                )
            )
        }

        getScope().launch {
            // The same URL serves as both LinkUrl and LinkLabel, and the event channel comes from
            // the search Channel instead of GENERAL.
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = channel.toAnalyticsChannel(),
                    screenName = ScreenName.SavedPropertiesHub,
                    extras = setOf(
                        LinkUrl(propertyUrl),
                        LinkLabel(propertyUrl),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.PropertyPreviewCard.tag)
                    )
                )
            )
        }
    }

    // Records the sign-in tap with the Login tag as its link and the login form flow;
    // navigateToCreateAccount mirrors it with Registration and the registration flow.
    override fun navigateToSignIn() {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedProperties,
                    extras = setOf(
                        LinkUrl(ScreenName.Login.tag),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.ActionPanel.tag),
                        FormFlow.login,
                    )
                )
            )
        }
    }

    override fun navigateToCreateAccount() {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedProperties,
                    extras = setOf(
                        LinkUrl(ScreenName.Registration.tag),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.ActionPanel.tag),
                        FormFlow.registration,
                    )
                )
            )
        }
    }

    // screenName and screenChannel come from the caller, so the same event can be reported from
    // screens other than the hub. No Gesture extra is attached here, unlike the other click events
    // in this class.
    override fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        screenChannel: ScreenChannel
    ) {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = screenChannel,
                    screenName = screenName,
                    extras = setOf(
                        LinkUrl("create a list"),
                        LinkLabel("create a list"),
                        LinkType.navigation,
                        Module(module.tag)
                    )
                )
            )
        }
    }

    // Sends ToggleState(true) when the new list was created with isCollaborative set.
    override fun successfullyCreatedList(
        screenName: ScreenName,
        screenChannel: ScreenChannel,
        isCollaborative: Boolean
    ) {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.SuccessfullyCreatedList,
                    channel = screenChannel,
                    screenName = screenName,
                    extras = setOf(
                        ToggleState(isCollaborative),
                    )
                )
            )
        }
    }

    // The collaboration extras are read inside the coroutine, so they reflect what getData()
    // returns at send time on the IO thread, not at the moment of the tap.
    override fun navigateToRenameList() {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesList,
                    extras = setOf(
                        LinkLabel("rename list"),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.ListMenu.tag),
                    ) + collaborationTrackingData.getData().extras
                )
            )
        }
    }

    // Completion event for a rename, sent with the rename label, a list menu module and the same
    // collaboration extras as the rename tap.
    override fun successfullyRenamedList() {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.SuccessfullyRenamedList,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesList,
                    extras = setOf(
                        Gesture(GestureType.TAP),
                        Module("list menu"),
                        LinkLabel("rename list")
                    ) + collaborationTrackingData.getData().extras
                )
            )
        }
    }

    // Records the tap that asks to delete a list; this class sends no separate completion event
    // for deletion.
    override fun requestToDeleteList() {
        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesList,
                    extras = setOf(
                        LinkLabel("delete list"),
                        Gesture(GestureType.TAP),
                        Module(SavedPropertiesModule.ListMenu.tag)
                    ) + collaborationTrackingData.getData().extras
                )
            )
        }
    }

    // Favourites and a single list share one helper and differ only in the destination tag.
    override fun navigateToFavourites(isCard: Boolean) {
        navigateToListOfProperties(
            isCard,
            ScreenName.SavedPropertiesAll
        )
    }

    override fun navigateToPropertyList(isCard: Boolean) {
        navigateToListOfProperties(
            isCard,
            ScreenName.SavedPropertiesList
        )
    }

    private fun navigateToListOfProperties(
        isCard: Boolean,
        destination: ScreenName
    ) {
        // isCard picks the module: the view-all card when true, the list accordion otherwise. For
        // example, navigateToPropertyList(false) sends LinkUrl with SavedPropertiesList's tag and
        // Module with ListAccordion's tag, from the SavedPropertiesHub screen.
        val module = if (isCard) {
            SavedPropertiesModule.ViewAllPropertiesCard
        } else {
            SavedPropertiesModule.ListAccordion
        }

        getScope().launch {
            useCase(
                event = TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SavedPropertiesHub,
                    extras = setOf(
                        LinkUrl(destination.tag),
                        LinkType.navigation,
                        Gesture(GestureType.TAP),
                        Module(module.tag)
                    )
                )
            )
        }
    }

    // LISTS is the only widget type, so every dismissal sends SavedPropertyWidgetClosed with the
    // CreateListWidget module. A new WidgetType value needs its own branch here.
    override fun listWidgetDismissed(widgetType: SavedHubWidgetUseCase.WidgetType) {
        when (widgetType) {
            SavedHubWidgetUseCase.WidgetType.LISTS -> {
                getScope().launch {
                    useCase(
                        event = TrackingEvent.Action(
                            type = EventType.SavedPropertyWidgetClosed,
                            channel = ScreenChannel.GENERAL,
                            screenName = ScreenName.SavedPropertiesHub,
                            extras = setOf(
                                Gesture(GestureType.TAP),
                                Module(SavedPropertiesModule.CreateListWidget.tag)
                            )
                        )
                    )
                }
            }
        }
    }
}
