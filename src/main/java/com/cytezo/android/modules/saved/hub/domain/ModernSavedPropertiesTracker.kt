/*
 * Sends analytics events for the saved-properties hub, its list previews and its list actions,
 * implementing all three tracker interfaces so one instance can serve each of those screens. Each
 * public method builds a TrackingEvent, either a screen view or an action, with a screen name, a
 * channel and an optional set of analytics properties. It then launches a coroutine on the io
 * dispatcher that passes the event to TrackingUseCase. The only state is the use case and the
 * dispatchers, so calls need no order. Every method returns before its event is sent, and nothing
 * here orders the sends of separate calls.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.saved.listaction.domain.ListsActionTracker
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewTracker
import com.cytezo.android.modules.savedproperty.domain.entity.SavedPropertiesModule
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkLabel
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val CREATE_LIST_URL = "create a list"
private const val COMMERCIAL_LINK_URL = "/commercial"
private const val OVERSEAS_LINK_URL = "/overseas"
private const val RENAME_LIST_URL = "rename list"
private const val DELETE_LIST_TEXT = "delete list"

class ModernSavedPropertiesTracker(
    private val useCase: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers,
) : SavedHubTracker,
    ListsPreviewTracker,
    ListsActionTracker {

    /**
     * Being a getter, each access builds a new CoroutineScope on the io dispatcher, so every
     * launch runs in its own scope that nothing in this class holds or cancels.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    /**
     * Unlike the action methods, this builds its ScreenView event inside the coroutine rather than
     * on the caller's thread.
     */
    override fun registerView() {
        scope.launch {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.SavedProperties,
                    channel = ScreenChannel.GENERAL,
                )
            )
        }
    }

    /**
     * The count is wrapped as-is in TotalResultCount, so 3 lists gives TotalResultCount(3) and 0
     * is sent as 0. The event is built on the caller's thread and only the send moves to io.
     */
    override fun savedHubLoaded(listsCount: Int) {
        TrackingEvent.Action(
            type = EventType.SavedHubLoaded,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedPropertiesHub,
            setOf(TotalResultCount(listsCount))
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    override fun navigateToProperty(
        channel: Channel,
        transactionType: TransactionType,
        isCommercial: Boolean,
        isOverseas: Boolean,
    ) {
        // Branch order matters: when both flags are true the commercial path wins, so (true, true)
        // yields "/commercial". Only when both are false does the property-details name come from
        // the transaction type. New-homes handling is switched on solely when the channel is
        // ResidentialNewHomes.
        val url = when {
            isCommercial -> "/commercial"
            isOverseas -> "/overseas"
            else -> ScreenName.PropertyDetails
                .fromChannel(
                    channel = transactionType.toAnalyticsChannel(
                        isNewHomes = channel == Channel.ResidentialNewHomes
                    )
                )
        }

        // The same url value fills both LinkUrl and LinkLabel. The search Channel is converted to
        // the analytics channel instead of using GENERAL.
        TrackingEvent.Action(
            type = EventType.ClickCard,
            channel = channel.toAnalyticsChannel(),
            screenName = ScreenName.SavedPropertiesHub,
            setOf<AnalyticsProperty>(
                LinkUrl(url),
                LinkLabel(url),
                LinkType.navigation,
                Gesture(GestureType.TAP),
                Module(SavedPropertiesModule.PropertyPreviewCard.tag)
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Shares its shape with navigateToCreateAccount. The two differ only in the link url tag and
     * the FormFlow value, which separate login from registration.
     */
    override fun navigateToSignIn() {
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedProperties,
            setOf<AnalyticsProperty>(
                LinkUrl(ScreenName.Login.tag),
                LinkType.navigation,
                Gesture(GestureType.TAP),
                Module(SavedPropertiesModule.ActionPanel.tag),
                FormFlow.login
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    override fun navigateToCreateAccount() {
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedProperties,
            setOf<AnalyticsProperty>(
                LinkUrl(ScreenName.Registration.tag),
                LinkType.navigation,
                Gesture(GestureType.TAP),
                Module(SavedPropertiesModule.ActionPanel.tag),
                FormFlow.registration
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Module, screen name and channel come from the caller, so the hub, preview and action screens
     * can each report the click under their own context. Unlike most clicks here, it carries no
     * Gesture property.
     */
    override fun navigateToCreateList(
        module: SavedPropertiesModule,
        screenName: ScreenName,
        screenChannel: ScreenChannel,
    ) {
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = screenChannel,
            screenName = screenName,
            setOf<AnalyticsProperty>(
                LinkUrl("create a list"),
                LinkLabel("create a list"),
                LinkType.navigation,
                Module(module.tag)
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Carries no property set, so only the event type, screen and caller's channel identify it.
     */
    override fun successfullyCreatedList(
        screenName: ScreenName,
        screenChannel: ScreenChannel
    ) {
        TrackingEvent.Action(
            type = EventType.SuccessfullyCreatedList,
            channel = screenChannel,
            screenName = screenName,
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Reported against the list screen with the ListMenu module, alongside requestToDeleteList and
     * successfullyRenamedList.
     */
    override fun navigateToRenameList() {
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedPropertiesList,
            setOf<AnalyticsProperty>(
                LinkUrl("rename list"),
                LinkLabel("rename list"),
                LinkType.navigation,
                Gesture(GestureType.TAP),
                Module(SavedPropertiesModule.ListMenu.tag)
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    override fun successfullyRenamedList() {
        TrackingEvent.Action(
            type = EventType.SuccessfullyRenamedList,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedPropertiesList
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Describes the tap with LinkText alone and has no LinkUrl or LinkType, unlike the navigation
     * clicks in this class.
     */
    override fun requestToDeleteList() {
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedPropertiesList,
            setOf<AnalyticsProperty>(
                LinkText("delete list"),
                Gesture(GestureType.TAP),
                Module(SavedPropertiesModule.ListMenu.tag)
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Both entry points share one builder and differ only in the destination screen whose tag
     * becomes the LinkUrl.
     */
    override fun navigateToAllSaved(isCard: Boolean) {
        navigateToListOfProperties(isCard, ScreenName.SavedPropertiesAll)
    }

    override fun navigateToPropertyList(isCard: Boolean) {
        navigateToListOfProperties(isCard, ScreenName.SavedPropertiesList)
    }

    /**
     * The source screen is always the hub; isCard only picks the module. True reports
     * ViewAllPropertiesCard and false reports ListAccordion, so the same destination can be told
     * apart by where the tap came from.
     */
    private fun navigateToListOfProperties(isCard: Boolean, destination: ScreenName) {
        TrackingEvent.Action(
            type = EventType.ClickButton,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedPropertiesHub,
            setOf<AnalyticsProperty>(
                LinkUrl(destination.tag),
                LinkType.navigation,
                Gesture(GestureType.TAP),
                Module(
                    if (isCard) {
                        SavedPropertiesModule.ViewAllPropertiesCard
                    } else {
                        SavedPropertiesModule.ListAccordion
                    }.tag
                )
            )
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }

    /**
     * Uses a dedicated event type rather than ClickButton, with just a tap gesture as its
     * property.
     */
    override fun listWidgetDismissed() {
        TrackingEvent.Action(
            type = EventType.SavedPropertyWidgetClosed,
            channel = ScreenChannel.GENERAL,
            screenName = ScreenName.SavedPropertiesHub,
            setOf(Gesture(GestureType.TAP))
        ).let { event ->
            scope.launch {
                useCase(event)
            }
        }
    }
}
