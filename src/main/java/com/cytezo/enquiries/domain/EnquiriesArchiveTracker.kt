/*
 * Turns user actions on the enquiries archive screen into analytics events and passes each one to
 * the injected tracking use case. Each public method builds one TrackingEvent, either a screen
 * view or an action, tagged with the EnquiryCategory screen and the GENERAL channel. It then
 * launches that event on a private scope, so callers never suspend. The two property-click methods
 * share one private builder and differ only in the link URL they pass. The scope is the only
 * state, so the methods can be called in any order, and each call launches its own event.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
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

class EnquiriesArchiveTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * The scope uses the io dispatcher and a SupervisorJob, so if one launched tracking call
     * fails, the scope and the other tracking calls are not cancelled.
     */
    private val scope = CoroutineScope(dispatchers.io + SupervisorJob())

    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        ViewType(ARCHIVE),
                    ),
                ),
            )
        }
    }

    /**
     * Tracks a tap on an internal property card. Its link URL is the Enquiry screen tag, which is
     * also the fallback that externalPropertyClicked uses.
     */
    fun propertyClicked() {
        trackPropertyClicked(
            ScreenName.Enquiry.tag,
        )
    }

    /**
     * Tracks the back press as a navigation arrow-link tap whose link URL is the literal
     * "previous".
     */
    fun backPressed() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickArrowLink,
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf<AnalyticsProperty>(
                        Module(ARCHIVE),
                        LinkUrl(PREVIOUS),
                        LinkType.navigation,
                        Gesture.tap,
                    ),
                ),
            )
        }
    }

    /**
     * A carousel swipe carries only the module and the gesture, with no link text or URL.
     */
    fun imageSwiped() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.EnquiriesCategorySlideCarousel,
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf<AnalyticsProperty>(
                        Module(ARCHIVE),
                        Gesture.swipe,
                    ),
                ),
            )
        }
    }

    /**
     * Picks the link URL from the channel. For example, Channel.Overseas gives
     * "/enquiry/overseas". Any other channel falls back to the Enquiry tag, so that event looks
     * the same as one from propertyClicked.
     */
    fun externalPropertyClicked(channel: Channel) {
        val externalPath = when (channel) {
            Channel.Overseas -> OVERSEAS
            Channel.CommercialLettings -> COMMERCIAL_LET
            Channel.CommercialBuying -> COMMERCIAL_BUY
            else -> ScreenName.Enquiry.tag
        }
        trackPropertyClicked(externalPath)
    }

    /**
     * Uses the same event type, stage, flow and label as failedUpdate, so the two events differ
     * only in validation success versus failure and in the error code.
     */
    fun successfulUpdate() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormStage(UNARCHIVE_PROPERTY),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(ARCHIVE),
                        FormValidation.success,
                    ),
                ),
            )
        }
    }

    /**
     * Tracks the undo tap as a button click. Unlike the navigation links, its LinkType carries the
     * custom text "undo advance enquiry".
     */
    fun undoClicked() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf<AnalyticsProperty>(
                        Module(ARCHIVE),
                        LinkText(UNDO),
                        LinkType(UNDO_ADVANCE_ENQUIRY),
                        Gesture.tap,
                    ),
                ),
            )
        }
    }

    fun failedUpdate(error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormStage(UNARCHIVE_PROPERTY),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(ARCHIVE),
                        FormValidation.failure,
                        when (error) {
                            // This when is used as a set element, so it must be exhaustive with no
                            // else branch. Adding an EnquiriesError case forces a new mapping
                            // here.
                            EnquiriesError.NoConnection -> FormErrorCode(ERROR_CONNECTIVITY)
                            EnquiriesError.Unauthorised -> FormErrorCode(ERROR_UNAUTHORISED)
                            EnquiriesError.Other -> FormErrorCode(ERROR_SERVER)
                        },
                    ),
                ),
            )
        }
    }

    /**
     * Shared by both property-click methods. Only linkUrl varies, and the module, link text, link
     * type and gesture stay fixed.
     */
    private fun trackPropertyClicked(linkUrl: String) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickCard,
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf<AnalyticsProperty>(
                        Module(ARCHIVE),
                        LinkText(PROPERTY_CARD),
                        LinkUrl(linkUrl),
                        LinkType.navigation,
                        Gesture.tap,
                    ),
                ),
            )
        }
    }
}

/**
 * Used as the view type, the module and the form label, which lets every event from this screen be
 * grouped under "archive".
 */
private const val ARCHIVE = "archive"
private const val PREVIOUS = "previous"
/**
 * Only used to build the three external link URLs below, for example "/enquiry/" followed by
 * "commercialLet".
 */
private const val EXTERNAL_PREFIX = "/enquiry/"
private const val OVERSEAS = "${EXTERNAL_PREFIX}overseas"
private const val COMMERCIAL_LET = "${EXTERNAL_PREFIX}commercialLet"
private const val COMMERCIAL_BUY = "${EXTERNAL_PREFIX}commercialBuy"
private const val UNDO = "undo"
private const val UNDO_ADVANCE_ENQUIRY = "undo advance enquiry"
private const val PROPERTY_CARD = "property card"
private const val UNARCHIVE_PROPERTY = "unarchive property"
private const val ADVANCE_ENQUIRY = "advance enquiry"
private const val ERROR_CONNECTIVITY = "connectivity error"
private const val ERROR_UNAUTHORISED = "unauthorised"
private const val ERROR_SERVER = "server error"
