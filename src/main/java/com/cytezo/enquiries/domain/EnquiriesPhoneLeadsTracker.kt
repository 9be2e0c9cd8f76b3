/*
 * Sends analytics events for the phone-enquiries screen and for the enquiries listed on it. Each
 * public method builds one TrackingEvent, either a screen view or an action, from fixed screen
 * names, channels and the string constants below. It then passes the event to the tracking use
 * case inside a coroutine launched on its own scope, so callers return without waiting for
 * tracking to finish. The class keeps no state between calls, and its methods can be called in any
 * order.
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
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * These are the property values sent with events. PHONE_ENQUIRIES is used as the view type, the
 * module and the form label, so changing it changes all three at once.
 */
private const val PHONE_ENQUIRIES = "phone enquiries"
private const val DONT_ADD = "don't add"
private const val ADVANCE_ENQUIRY = "advance enquiry"
private const val PREVIOUS = "previous"
private const val ADD = "add"
private const val PROPERTY_CARD = "property card"
/**
 * These are the error codes that phoneLeadFailedToBeAdded reports, one for each EnquiriesError
 * case.
 */
private const val ERROR_CONNECTIVITY = "connectivity error"
private const val ERROR_UNAUTHORISED = "unauthorised"
private const val ERROR_SERVER = "server error"

class EnquiriesPhoneLeadsTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * The SupervisorJob means a child coroutine that fails does not cancel the scope, so later
     * tracking calls can still launch after an earlier one throws.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatchers.io + SupervisorJob())

    /**
     * Records a view of the enquiry category screen, tagged with the "phone enquiries" view type.
     */
    fun registerView() {
        scope.launch {
            track(
                TrackingEvent.ScreenView(
                    screenName = ScreenName.EnquiryCategory,
                    channel = ScreenChannel.GENERAL,
                    extras =
                    setOf(
                        ViewType(PHONE_ENQUIRIES),
                    ),
                ),
            )
        }
    }

    /**
     * Reported as a successful form step at stage "don't add". It uses the same event type,
     * screen, flow and label as the two add methods, so FormStage is the only property that tells
     * removal apart from adding.
     */
    fun phoneLeadRemoved() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.SentEnquiries,
                    ScreenChannel.GENERAL,
                    ScreenName.SentEnquiries,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormStage(DONT_ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.success,
                    ),
                ),
            )
        }
    }

    /**
     * Tracks a tap on the back arrow of the enquiry category screen as navigation to "previous".
     */
    fun backPressed() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.ClickArrowLink,
                    ScreenChannel.GENERAL,
                    ScreenName.EnquiryCategory,
                    setOf<AnalyticsProperty>(
                        Module(PHONE_ENQUIRIES),
                        LinkUrl(PREVIOUS),
                        LinkType.navigation,
                        Gesture.tap,
                    ),
                ),
            )
        }
    }

    /**
     * Tracks a swipe through the image carousel on the enquiry category screen.
     */
    fun imageSwiped() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.EnquiriesCategorySlideCarousel,
                    ScreenChannel.GENERAL,
                    ScreenName.EnquiryCategory,
                    setOf<AnalyticsProperty>(
                        Module(PHONE_ENQUIRIES),
                        Gesture.swipe,
                    ),
                ),
            )
        }
    }

    /**
     * The link URL comes from the property's Channel. The channel is converted to an analytics
     * channel and then passed to ScreenName.PropertyDetails.fromChannel, so the URL names the
     * details screen for that channel.
     */
    fun propertyClicked(channel: Channel) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.ClickCard,
                    ScreenChannel.GENERAL,
                    ScreenName.SentEnquiries,
                    setOf<AnalyticsProperty>(
                        Module(PHONE_ENQUIRIES),
                        LinkText(PROPERTY_CARD),
                        LinkUrl(ScreenName.PropertyDetails.fromChannel(channel.toAnalyticsChannel())),
                        LinkType.navigation,
                        Gesture.tap,
                    ),
                ),
            )
        }
    }

    /**
     * Sends the same properties as phoneLeadFailedToBeAdded, but with a success validation and no
     * error code.
     */
    fun phoneLeadSuccessfullyAdded() {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.SentEnquiries,
                    ScreenChannel.GENERAL,
                    ScreenName.SentEnquiries,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormStage(ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.success,
                    ),
                ),
            )
        }
    }

    /**
     * Sends the failure version of the add step, with FormValidation.failure and an error code
     * taken from the error.
     */
    fun phoneLeadFailedToBeAdded(error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    EventType.SentEnquiries,
                    ScreenChannel.GENERAL,
                    ScreenName.SentEnquiries,
                    setOf<AnalyticsProperty>(
                        Gesture.tap,
                        FormStage(ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.failure,
                        FormErrorCode(
                            when (error) {
                                // The when is an expression, so it must cover every EnquiriesError
                                // case; adding a new case fails to compile until it is mapped
                                // here. For example, NoConnection is sent as "connectivity error",
                                // and Other is sent as "server error".
                                EnquiriesError.NoConnection -> ERROR_CONNECTIVITY
                                EnquiriesError.Unauthorised -> ERROR_UNAUTHORISED
                                EnquiriesError.Other -> ERROR_SERVER
                            },
                        ),
                    ),
                ),
            )
        }
    }
}
