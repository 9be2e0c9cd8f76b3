/*
 * Turns each user action on an enquiry's details into a TrackingEvent and passes it to the
 * tracking use case inside background, so callers don't wait on it. All public methods go through
 * a few private builders. navigate adds a link text, an optional target URL, the navigation type
 * and a tap. checklist and statusChange add their own module, header and form-flow properties.
 * Every event shares the Enquiry screen name and the analytics channel derived once from the
 * property's channel. Factory supplies the shared dependencies and takes the per-enquiry
 * availability and channel.
 */
package com.cytezo.android.modules.enquiries.domain

import com.cytezo.android.modules.saved.hub.domain.CreateListTracker
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventLabel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

/**
 * Reports what the user does on one enquiry's details, under the property's channel. The screen
 * view says whether the property is still on the market; a saved property is also a marketing
 * event.
 */
class EnquiryDetailTracker(
    private val propertyAvailable: Boolean,
    private val channel: Channel,
    private val listTracker: CreateListTracker,
    private val useCase: TrackingUseCase,
    private val marketingTracking: MarketingTrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Both values are fixed for the tracker's lifetime, so a channel change needs a new tracker
     * from Factory.
     */
    val screenName = ScreenName.Enquiry
    val screenChannel = channel.toAnalyticsChannel()

    fun registerView() {
        // The view type is "available" or "unavailable", taken from the constructor flag.
        background {
            useCase(
                TrackingEvent.ScreenView(
                    screenName = screenName,
                    channel = screenChannel,
                    extras = setOf(ViewType(if (propertyAvailable) "available" else "unavailable")),
                ),
            )
        }
    }

    /**
     * The URL "previous" marks a back navigation. No gesture is sent.
     */
    fun navigatedBack() = click(EventType.ClickArrowLink, LinkUrl("previous"), LinkType.navigation)

    fun photoViewerOpened() = navigate(EventType.ClickImage, "property image")

    fun navigatedToProperty() = navigate(EventType.ClickButton, "go to property", ScreenName.PropertyDetails)

    /**
     * The label depends on the note: "edit note" when one exists, otherwise "add note".
     */
    fun noteOpened(hasNote: Boolean) = navigate(EventType.ClickButton, if (hasNote) "edit note" else "add note")

    fun clickedToCall() = click(EventType.PropertyDetailsClickToCall, LinkText("call agent"))

    fun navigatedToLeadForm() = navigate(EventType.ContactAgentAttempt, "email agent")

    /**
     * The status is lowercased into the link header; for example, "Viewing" is sent as "viewing".
     * The same holds for statusSelected below.
     */
    fun statusModalOpened(status: String) = click(EventType.ClickButton, LinkText("enquiry status"), LinkHeader(status.lowercase()))

    fun statusSelected(status: String) = statusChange(status.lowercase())

    /**
     * true sends "archive" and false sends "unarchive", through the same status-change event as
     * other statuses.
     */
    fun archiveStatusSelected(isArchived: Boolean) = statusChange(archiveLabel(isArchived))

    fun archiveCtaSelected(isArchived: Boolean) = click(EventType.ClickButton, LinkText(archiveLabel(isArchived)))

    fun undoStatusSelection() = click(EventType.ClickButton, LinkText("undo"), LinkType("undo enquiry status"))

    /**
     * Both undo clicks send the text "undo"; only the link type tells status apart from archive.
     */
    fun undoArchiveStatusSelection() = click(EventType.ClickButton, LinkText("undo"), LinkType("undo archive enquiry"))

    fun floorplanClicked() = navigate(EventType.ClickButton, "floorplan")

    fun mapClicked() = navigate(EventType.ClickButton, "map", ScreenName.PropertyDetailsMap)

    fun streetViewClicked() = navigate(EventType.ClickButton, "street view")

    /**
     * Both celebration clicks share the module name and differ only in link type.
     */
    fun onExploreResourcesClick() = click(EventType.ClickButton, Module(CELEBRATE_SUCCESS_MODAL), LinkType.navigation, Gesture.tap)

    fun onShareClick() = click(EventType.ClickButton, Module(CELEBRATE_SUCCESS_MODAL), LinkType("share offer accepted"), Gesture.tap)

    fun createChecklistClicked(status: String) =
        checklist(status, "create your checklist", "new checklist button - enquiry details", ScreenName.RenterChecklists)

    /**
     * The new-checklist case differs in link text and module but targets the same screen.
     */
    fun navigatedToChecklist(status: String, isNewChecklist: Boolean) = when (isNewChecklist) {
        true -> checklist(status, "view checklist", "new checklist snackbar link - enquiry details", ScreenName.RenterChecklist)
        false -> checklist(status, "view your checklist", "checklist button - enquiry details", ScreenName.RenterChecklist)
    }

    fun navigatedToChecklistFromModal(status: String) =
        checklist(status, "view checklist", "new checklist snackbar link - enquiries celebration", ScreenName.RenterChecklist)

    fun createListFromSnackbar() {
        // Creating a list is reported through the list tracker, under this screen's name and
        // channel.
        listTracker.navigateToCreateList(SavedPropertiesModule.CreateListSnackbar, screenName, screenChannel)
    }

    fun trackSaved() {
        // The marketing event is sent directly on the caller's thread, and only the save action
        // goes through background.
        marketingTracking.track(MarketingEvent.SavedProperty(channel.asTransactionType()))
        background { useCase(TrackingEvent.Action(EventType.SaveProperty, screenChannel, screenName)) }
    }

    /**
     * Status changes are sent as SentEnquiries events with the label and the "advance enquiry"
     * form flow.
     */
    private fun statusChange(label: String) =
        click(EventType.SentEnquiries, EventLabel(label), FormFlow("advance enquiry"), Gesture.tap)

    /**
     * Every checklist event sends all eight properties, with the target screen's tag as the URL.
     */
    private fun checklist(status: String, text: String, module: String, target: ScreenName) = click(
        EventType.ClickButton,
        Module(module),
        LinkHeader(status.lowercase()),
        LinkText(text),
        LinkUrl(target.tag),
        LinkType.navigation,
        Gesture.tap,
        FormFlow("self cert checklist"),
    )

    /**
     * With no target, listOfNotNull drops the URL. For example, floorplanClicked sends three
     * extras, while mapClicked sends four, its URL being PropertyDetailsMap resolved for this
     * channel.
     */
    private fun navigate(type: EventType, text: String, target: ScreenName? = null) {
        val url = target?.let { LinkUrl(it.fromChannel(screenChannel)) }
        click(type, *listOfNotNull(LinkText(text), url, LinkType.navigation, Gesture.tap).toTypedArray())
    }

    private fun archiveLabel(isArchived: Boolean) = if (isArchived) "archive" else "unarchive"

    /**
     * Extras are turned into a set, so duplicate properties are sent only once.
     */
    private fun click(type: EventType, vararg extras: AnalyticsProperty) {
        background {
            useCase(TrackingEvent.Action(type = type, channel = screenChannel, screenName = screenName, extras = extras.toSet()))
        }
    }

    /** Built once per screen; the enquiry's availability and channel come with each enquiry loaded. */
    class Factory(
        private val listTracker: CreateListTracker,
        private val useCase: TrackingUseCase,
        private val marketingTracking: MarketingTrackingUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) {
        /**
         * Each call builds a new tracker with the shared dependencies and this enquiry's
         * availability and channel.
         */
        fun create(propertyAvailable: Boolean, channel: Channel) =
            EnquiryDetailTracker(propertyAvailable, channel, listTracker, useCase, marketingTracking, dispatchers)
    }

    private companion object {
        /**
         * The module name shared by both celebration clicks.
         */
        const val CELEBRATE_SUCCESS_MODAL = "celebrate success modal"
    }
}
