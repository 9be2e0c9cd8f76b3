/*
 * Records analytics events for a single enquiry category screen. Each public method builds a
 * TrackingEvent (one screen view, the rest actions) and passes it to TrackingUseCase inside a
 * coroutine launched on the IO dispatcher, so callers return at once without waiting for the send.
 * The scope uses a SupervisorJob, so a failure in one launched coroutine does not cancel the scope
 * or stop later events. The category name fixed at construction is the only state, and most events
 * carry it lowercased. Methods can be called in any order.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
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
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Used as the form flow for both the successful and the failed category update, so the two results
 * report under the same flow.
 */
private const val ADVANCE_ENQUIRY =
    "advance enquiry"
/**
 * Sent as the link type when undo is tapped, pairing the undo with the advance-enquiry flow above.
 */
private const val UNDO_ADVANCE_ENQUIRY =
    "undo advance enquiry"

/**
 * Module name used only by startChecklistClicked, in place of the category name.
 */
private const val START_CHECKLIST_MODULE =
    "new checklist button - enquiries what's next"
/**
 * Module shared by the explore-resources and share clicks, so both report as coming from the
 * success modal rather than from the category.
 */
private const val CELEBRATE_SUCCESS_MODAL =
    "celebrate success modal"

/**
 * The next four values are used only by the two checklist events at the end of the class.
 */
private const val CREATE_YOUR_CHECKLIST =
    "create your checklist"
private const val OFFER_ACCEPTED =
    "offer accepted"
private const val START_YOUR_CHECKLIST =
    "start your checklist"
private const val NEW_CHECKLIST_SNACKBAR_LINK =
    "new checklist snackbar link - enquiries celebration"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val SHARE_OFFER_ACCEPTED = "share offer accepted"

/**
 * Link texts and URLs that are fixed literals rather than screen tags.
 */
private const val PROPERTIES = "properties"
private const val UNDO = "undo"
private const val PREVIOUS = "previous"
private const val PROPERTY_CARD = "property card"

/**
 * Link URLs for external-channel property cards, chosen in externalPropertyClicked.
 */
private const val COMMERCIAL_BUY = "/enquiry/commercialBuy"
private const val COMMERCIAL_LET = "/enquiry/commercialLet"
private const val OVERSEAS = "/enquiry/overseas"
private const val EXTERNAL_PREFIX = "/enquiry/"

/**
 * Form error codes that failedCategoryUpdate maps each EnquiriesError case to.
 */
private const val ERROR_CONNECTIVITY = "connectivity error"
private const val ERROR_SERVER = "server error"
private const val ERROR_UNAUTHORISED = "unauthorised"

/**
 * Link text for the what's-next tab, paired with PROPERTIES for the other tab.
 */
private const val WHAT_S_NEXT = "what's next"

/**
 * categoryName is attached to the events below, lowercased wherever it is used.
 */
class EnquiriesCategoryTracker(
    private val categoryName: String,
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * Creates one tracker per category name.
     */
    interface Factory {
        fun create(categoryName: String): EnquiriesCategoryTracker
    }

    /**
     * Built from the IO dispatcher plus a SupervisorJob; every method below launches into this
     * scope and none waits for the result.
     */
    private val scope = CoroutineScope(dispatchers.io + SupervisorJob())

    /**
     * The category is lowercased into the view type, so "Viewed" is reported as "viewed".
     */
    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(ViewType(categoryName.lowercase())),
                )
            )
        }
    }

    /**
     * A normal property card reports the enquiry screen tag as its URL.
     */
    fun propertyClicked() {
        trackPropertyClicked(categoryName = categoryName, linkUrl = ScreenName.Enquiry.tag)
    }

    fun externalPropertyClicked(channel: Channel) {
        // Only three channels get their own URL; every other channel falls back to the same
        // enquiry tag propertyClicked uses.
        val linkUrl = when (channel) {
            Channel.Overseas -> OVERSEAS
            Channel.CommercialLettings -> COMMERCIAL_LET
            Channel.CommercialBuying -> COMMERCIAL_BUY
            else -> ScreenName.Enquiry.tag
        }
        trackPropertyClicked(categoryName = categoryName, linkUrl = linkUrl)
    }

    /**
     * The title is lowercased but the URL is sent as given, so its case is kept.
     */
    fun whatsNextProductClicked(title: String, url: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        LinkText(title.lowercase()),
                        LinkUrl(url),
                        LinkType.navigation,
                        Gesture.tap,
                    )
                )
            )
        }
    }

    /**
     * The link URL is the literal "previous" rather than a screen tag.
     */
    fun backPressed() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        LinkUrl(PREVIOUS),
                        LinkType.navigation,
                        Gesture.tap,
                    )
                )
            )
        }
    }

    /**
     * Reported as a button click with link type "undo advance enquiry", unlike the navigation link
     * type used by most clicks.
     */
    fun undoClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        LinkText(UNDO),
                        LinkType(UNDO_ADVANCE_ENQUIRY),
                        Gesture.tap,
                    )
                )
            )
        }
    }

    /**
     * The button text is lowercased into the form stage, so "Mark As Viewed" becomes "mark as
     * viewed", and the category becomes the form label.
     */
    fun successfulCategoryUpdate(ctaText: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ctaText.lowercase()),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(categoryName.lowercase()),
                        FormValidation.success,
                    )
                )
            )
        }
    }

    /**
     * Same extras as successfulCategoryUpdate, except that validation is failure and an error code
     * is added.
     */
    fun failedCategoryUpdate(ctaText: String, error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ctaText.lowercase()),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(categoryName.lowercase()),
                        FormValidation.failure,
                        FormErrorCode(
                            when (error) {
                                // The when is used as a value and has no else branch, so a new
                                // EnquiriesError case will not compile until it gets a code here.
                                EnquiriesError.NoConnection -> ERROR_CONNECTIVITY
                                EnquiriesError.Unauthorised -> ERROR_UNAUTHORISED
                                EnquiriesError.Other -> ERROR_SERVER
                            }
                        ),
                    )
                )
            )
        }
    }

    /**
     * Both tab events send the category screen's own tag as the URL and differ only in link text.
     */
    fun whatsNextTabSelected() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Gesture.tap,
                        LinkText(WHAT_S_NEXT),
                        LinkUrl(ScreenName.EnquiryCategory.tag),
                        LinkType.navigation,
                        Module(categoryName.lowercase()),
                    )
                )
            )
        }
    }

    /**
     * Mirrors whatsNextTabSelected, using "properties" as the link text.
     */
    fun propertiesTabSelected() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Gesture.tap,
                        LinkText(PROPERTIES),
                        LinkUrl(ScreenName.EnquiryCategory.tag),
                        LinkType.navigation,
                        Module(categoryName.lowercase()),
                    )
                )
            )
        }
    }

    /**
     * Sends only the module and a swipe gesture, with no link fields.
     */
    fun imageSwiped() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.EnquiriesCategorySlideCarousel,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        Gesture.swipe,
                    )
                )
            )
        }
    }

    /**
     * Uses the fixed modal module instead of the category name and links back to the category
     * screen tag.
     */
    fun onExploreResourcesClick() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(CELEBRATE_SUCCESS_MODAL),
                        LinkUrl(ScreenName.EnquiryCategory.tag),
                        LinkType.navigation,
                        Gesture.tap,
                    )
                )
            )
        }
    }

    /**
     * Has no link URL or text; the share is marked only by its link type.
     */
    fun onShareClick() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(CELEBRATE_SUCCESS_MODAL),
                        LinkType(SHARE_OFFER_ACCEPTED),
                        Gesture.tap,
                    )
                )
            )
        }
    }

    /**
     * The categoryName parameter shadows the field of the same name; both callers pass the field,
     * so the module is the lowercased category either way.
     */
    private fun trackPropertyClicked(
        categoryName: String,
        linkUrl: String,
    ) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(categoryName.lowercase()),
                        LinkText(PROPERTY_CARD),
                        LinkUrl(linkUrl),
                        LinkType.navigation,
                        Gesture.tap,
                    )
                )
            )
        }
    }

    /**
     * This is the only event that reports the SentEnquiries screen rather than EnquiryCategory,
     * and it links to the RenterChecklist tag.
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
                        FormFlow(SELF_CERT_CHECKLIST),
                    )
                )
            )
        }
    }

    /**
     * Here the lowercased category goes into the link header rather than the module, and the URL
     * is the RenterChecklists tag, not RenterChecklist.
     */
    fun startChecklistClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = ScreenChannel.GENERAL,
                    screenName = ScreenName.EnquiryCategory,
                    extras = setOf(
                        Module(START_CHECKLIST_MODULE),
                        Gesture.tap,
                        LinkHeader(categoryName.lowercase()),
                        LinkType.navigation,
                        LinkText(START_YOUR_CHECKLIST),
                        LinkUrl(ScreenName.RenterChecklists.tag),
                        FormFlow(SELF_CERT_CHECKLIST),
                    )
                )
            )
        }
    }
}
