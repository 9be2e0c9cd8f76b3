/*
 * Turns user actions on the sent-enquiries list into analytics events, and sends each one to
 * TrackingUseCase without making the caller wait. Every public method builds a TrackingEvent with
 * screen name SentEnquiries and channel GENERAL, fills its extras set with labels from the
 * constants below, and launches the call to track on the class's own coroutine scope. Deeplink
 * state flows through DeeplinkEventCreator: trackDeeplink stores an event, and registerView reads
 * it back when its coroutine runs. Shared wording, such as the error-code mapping and the
 * property-card event, sits in two private helpers.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.entity.ViewType
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Lowercase labels sent as property values; the strings themselves are what reports show, so
 * editing one changes the reported value rather than just a name.
 */
private const val ENQUIRIES_LIST = "enquiries list"
private const val SENT_ENQUIRIES = "sent enquiries"
private const val PHONE_ENQUIRIES = "phone enquiries"
private const val ARCHIVE = "archive"
private const val ADD = "add"
private const val UNDO = "undo"
private const val ACTION_PANEL = "action panel"
private const val DONT_ADD = "don't add"
private const val PROPERTY_CARD = "property card"
private const val HEADER = "header"
private const val CREATE_ACCOUNT = "create an account"
private const val OFFER_ACCEPTED = "offer accepted"
private const val SHARE_OFFER_ACCEPTED = "share offer accepted"
private const val ADVANCE_ENQUIRY = "advance enquiry"
private const val UNDO_ADVANCE_ENQUIRY = "undo advance enquiry"

/**
 * Error codes reported by toFormErrorCode, one per EnquiriesError case.
 */
private const val ERROR_SERVER = "server error"
private const val ERROR_UNAUTHORISED = "unauthorised"
private const val ERROR_CONNECTIVITY = "connectivity error"

/**
 * Keys for the per-list counts in listLoaded. listLoaded also writes the "es_count_" prefix out
 * inline for category ids, so the two spellings must stay in step.
 */
private const val ES_COUNT_PREFIX = "es_count_"
private const val ES_COUNT_ARCHIVE = ES_COUNT_PREFIX + "archive"
private const val ES_COUNT_PHONE_ENQUIRIES = ES_COUNT_PREFIX + "phone_enquiries"

/**
 * Link texts and module names for the sign-in, checklist, celebration-modal and saved-properties
 * events.
 */
private const val SIGN_IN = "sign in"
private const val VIEW_ALL_PROPERTIES = "view all properties"
private const val CREATE_YOUR_CHECKLIST = "create your checklist"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val NEW_CHECKLIST_SNACKBAR_LINK = "new checklist snackbar link - enquiries celebration"
private const val CELEBRATE_SUCCESS_MODAL = "celebrate success modal"
private const val OPEN_ADD_SAVED_PROPERTIES = "open add saved properties"

/**
 * Link URLs for enquiries on channels that open outside the usual enquiry screen. For example,
 * OVERSEAS is "/enquiry/overseas". Only externalPropertyClicked uses them.
 */
private const val EXTERNAL_PREFIX = "/enquiry/"
private const val COMMERCIAL_LET = EXTERNAL_PREFIX + "commercialLet"
private const val COMMERCIAL_BUY = EXTERNAL_PREFIX + "commercialBuy"
private const val OVERSEAS = EXTERNAL_PREFIX + "overseas"

/**
 * Each public method returns as soon as its coroutine is launched, not after the event has been
 * delivered, so callers get no signal of success or failure.
 */
class EnquiriesListTracker(
    private val track: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    dispatchers: CoroutineDispatchers
) {

    /**
     * The IO dispatcher keeps the tracking call off the caller's thread. SupervisorJob stops a
     * failure in one launched event from cancelling the scope, so later calls can still launch.
     */
    private val scope = CoroutineScope(dispatchers.io + SupervisorJob())

    /**
     * getEvent runs inside the coroutine, so the screen view carries whatever deeplink event is
     * stored when that coroutine runs. Call trackDeeplink first if the view should carry it.
     */
    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(ViewType(ENQUIRIES_LIST)),
                    deeplink = deeplinkEventCreator.getEvent()
                )
            )
        }
    }

    /**
     * Sends nothing itself; it only records the deeplink so the next registerView can attach it.
     */
    fun trackDeeplink(deeplink: String) {
        deeplinkEventCreator.createDeeplinkEvent(deeplink)
    }

    /**
     * Sends one loaded event whose extras are the module label, one count per category, and then
     * the phone-enquiry and archive counts. Example: a category with id "Offer" and total 3,
     * phoneLeadsCount 2 and archiveCount 5 gives es_count_offer=3, es_count_phone_enquiries=2 and
     * es_count_archive=5.
     */
    fun listLoaded(
        categories: List<EnquiriesListCategory>,
        phoneLeadsCount: Int,
        archiveCount: Int
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiriesLoaded,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(Module(SENT_ENQUIRIES)) +
                            categories.map {
                                // Kotlin's String.lowercase() is locale-invariant, so an id such
                                // as "VIEWING" always becomes the key "es_count_viewing" whatever
                                // the device locale.
                                GenericProperty(
                                    "es_count_${it.id.lowercase()}",
                                    it.total.toString()
                                )
                            } +
                            GenericProperty(
                                ES_COUNT_PHONE_ENQUIRIES,
                                phoneLeadsCount.toString()
                            ) +
                            GenericProperty(
                                ES_COUNT_ARCHIVE,
                                archiveCount.toString()
                            )
                )
            )
        }
    }

    /**
     * fromCard picks the event shape. A card tap is a ClickButton with the "view all properties"
     * link text, while the other path is a ClickArrowLink with no link text. Both link to the
     * EnquiryCategory tag.
     */
    fun categoryClicked(categoryName: String, fromCard: Boolean) {
        scope.launch {
            track(
                if (fromCard) {
                    // Sent when the tap comes from the category card.
                    TrackingEvent.Action(
                        type = EventType.ClickButton,
                        channel = ScreenChannel.GENERAL,
                        screenName = ScreenName.SentEnquiries,
                        extras = setOf(
                            Module(categoryName.lowercase()),
                            LinkUrl(ScreenName.EnquiryCategory.tag),
                            LinkType.navigation,
                            Gesture.tap,
                            LinkText(VIEW_ALL_PROPERTIES)
                        )
                    )
                } else {
                    // Sent for the arrow link, which carries no link text.
                    TrackingEvent.Action(
                        type = EventType.ClickArrowLink,
                        channel = ScreenChannel.GENERAL,
                        screenName = ScreenName.SentEnquiries,
                        extras = setOf(
                            Module(categoryName.lowercase()),
                            LinkUrl(ScreenName.EnquiryCategory.tag),
                            LinkType.navigation,
                            Gesture.tap
                        )
                    )
                }
            )
        }
    }

    /**
     * Same shape as the arrow-link branch of categoryClicked, with the fixed module "archive" in
     * place of a category name.
     */
    fun archiveClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(ARCHIVE),
                        LinkUrl(ScreenName.EnquiryCategory.tag),
                        LinkType.navigation,
                        Gesture.tap
                    )
                )
            )
        }
    }

    /**
     * Sends the enquiry screen tag as the link URL, which is the same fallback
     * externalPropertyClicked uses for other channels.
     */
    fun propertyClicked(categoryName: String) {
        trackPropertyClicked(categoryName, ScreenName.Enquiry.tag)
    }

    /**
     * Chooses the link URL from the channel and then sends the shared property-card event. For
     * example, Channel.CommercialLettings gives "/enquiry/commercialLet", and any channel not
     * listed falls back to the enquiry screen tag.
     */
    fun externalPropertyClicked(categoryName: String, channel: Channel) {
        trackPropertyClicked(
            categoryName,
            when (channel) {
                Channel.CommercialBuying -> COMMERCIAL_BUY
                Channel.CommercialLettings -> COMMERCIAL_LET
                Channel.Overseas -> OVERSEAS
                else -> ScreenName.Enquiry.tag
            }
        )
    }

    /**
     * Uses a custom LinkType value ("undo advance enquiry") rather than LinkType.navigation,
     * because undoing does not navigate.
     */
    fun undoClicked(categoryName: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        LinkText(UNDO),
                        LinkType(UNDO_ADVANCE_ENQUIRY),
                        Gesture.tap
                    )
                )
            )
        }
    }

    /**
     * Reports the advance-enquiry step as a form event. The button text becomes the stage and the
     * category becomes the label, both lowercased with Locale.ROOT. For example, ctaText "Move To
     * Viewing" gives the stage "move to viewing".
     */
    fun successfulCategoryUpdate(categoryName: String, ctaText: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ctaText.lowercase(Locale.ROOT)),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(categoryName.lowercase(Locale.ROOT)),
                        FormValidation.success
                    )
                )
            )
        }
    }

    /**
     * Same extras as successfulCategoryUpdate, except for FormValidation.failure and the mapped
     * error code. Keep the two in step so success and failure rows line up in reports.
     */
    fun failedCategoryUpdate(categoryName: String, ctaText: String, error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ctaText.lowercase(Locale.ROOT)),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(categoryName.lowercase(Locale.ROOT)),
                        FormValidation.failure,
                        error.toFormErrorCode()
                    )
                )
            )
        }
    }

    /**
     * Together with createAccountClicked, the only events from the action panel. The two differ
     * only in the target screen tag and the link text.
     */
    fun signInClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOfNotNull(
                        LinkUrl(ScreenName.Login.tag),
                        LinkText(SIGN_IN),
                        Gesture.tap,
                        Module(ACTION_PANEL),
                        LinkType.navigation
                    )
                )
            )
        }
    }

    /**
     * Links to the Registration screen tag with the "create an account" text.
     */
    fun createAccountClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOfNotNull(
                        LinkUrl(ScreenName.Registration.tag),
                        LinkText(CREATE_ACCOUNT),
                        Gesture.tap,
                        Module(ACTION_PANEL),
                        LinkType.navigation
                    )
                )
            )
        }
    }

    /**
     * Dismissing a phone lead counts as a successful "don't add" stage in the advance-enquiry
     * flow, labelled with phone enquiries.
     */
    fun phoneLeadRemoved() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(DONT_ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.success
                    )
                )
            )
        }
    }

    /**
     * Reuses categoryClicked, so the phone-enquiries list reports the module "phone enquiries"
     * with the same card and arrow-link shapes as other categories.
     */
    fun phoneLeadsCategoryClicked(fromCard: Boolean) {
        categoryClicked(PHONE_ENQUIRIES, fromCard)
    }

    /**
     * Unlike trackPropertyClicked, the link URL comes from PropertyDetails.fromChannel, which is
     * given the channel after toAnalyticsChannel converts it, rather than from the enquiry tag or
     * the "/enquiry/" paths.
     */
    fun phoneLeadsPropertyClicked(channel: Channel) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(PHONE_ENQUIRIES),
                        LinkText(PROPERTY_CARD),
                        LinkUrl(
                            ScreenName.PropertyDetails.fromChannel(
                                channel.toAnalyticsChannel()
                            )
                        ),
                        LinkType.navigation,
                        Gesture.tap
                    )
                )
            )
        }
    }

    /**
     * Success half of the add-phone-lead pair; the stage is "add" and the label is phone
     * enquiries.
     */
    fun phoneLeadSuccessfullyAdded() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.success
                    )
                )
            )
        }
    }

    /**
     * Failure half of the pair: the same extras plus FormValidation.failure and the error code.
     */
    fun phoneLeadFailedToAdd(error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.failure,
                        error.toFormErrorCode()
                    )
                )
            )
        }
    }

    /**
     * A when used as an expression with no else must be exhaustive, so adding an EnquiriesError
     * case stops compilation until it gets a code here. Example: NoConnection is reported as
     * "connectivity error".
     */
    private fun EnquiriesError.toFormErrorCode() = FormErrorCode(
        when (this) {
            EnquiriesError.NoConnection -> ERROR_CONNECTIVITY
            EnquiriesError.Unauthorised -> ERROR_UNAUTHORISED
            EnquiriesError.Other -> ERROR_SERVER
        }
    )

    /**
     * Shared body for propertyClicked and externalPropertyClicked. Only the link URL varies, and
     * the category name is lowercased into the module label.
     */
    private fun trackPropertyClicked(categoryName: String, linkUrl: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        LinkText(PROPERTY_CARD),
                        LinkUrl(linkUrl),
                        LinkType.navigation,
                        Gesture.tap
                    )
                )
            )
        }
    }

    /**
     * A tap in the celebrate-success modal that navigates to the EnquiryCategory tag. It carries
     * no link text.
     */
    fun onExploreResourcesClick() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(CELEBRATE_SUCCESS_MODAL),
                        LinkUrl(ScreenName.EnquiryCategory.tag),
                        LinkType.navigation,
                        Gesture.tap
                    )
                )
            )
        }
    }

    /**
     * Share from the same modal. It has no link URL, since no screen is opened, and uses the
     * custom link type "share offer accepted".
     */
    fun onShareClick() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(CELEBRATE_SUCCESS_MODAL),
                        LinkType(SHARE_OFFER_ACCEPTED),
                        Gesture.tap
                    )
                )
            )
        }
    }

    /**
     * Header button that opens the add-saved-properties flow, recorded as a custom link type with
     * no URL.
     */
    fun onAddSavedPropertiesClick() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        LinkType(OPEN_ADD_SAVED_PROPERTIES),
                        Gesture.tap,
                        Module(HEADER)
                    )
                )
            )
        }
    }

    /**
     * Checklist link in the celebration snackbar. Besides the usual link fields it sets a link
     * header ("offer accepted") and a form flow ("self cert checklist"), and it links to the
     * RenterChecklist tag.
     */
    fun navigatedToChecklist() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.SentEnquiries,
                    extras = setOf(
                        Module(NEW_CHECKLIST_SNACKBAR_LINK),
                        LinkHeader(OFFER_ACCEPTED),
                        LinkType.navigation,
                        LinkText(CREATE_YOUR_CHECKLIST),
                        LinkUrl(ScreenName.RenterChecklist.tag),
                        Gesture.tap,
                        FormFlow(SELF_CERT_CHECKLIST)
                    )
                )
            )
        }
    }
}
