/*
 * Sends analytics for the phone enquiry banner on property details. Each public method is
 * non-suspending: it launches a coroutine on the IO dispatcher and sends one TrackingEvent.Action
 * with the channel converted for analytics. The three enquiry events share gesture, flow, label
 * and module extras, and differ only in stage and validation outcome. Only the failure event adds
 * an error code. The view-enquiries event is a button click carrying link extras instead. The text
 * values come from the internal constants at the end of the file.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.enquiries.domain.EnquiriesError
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
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnquiryPhoneCallBannerTracker(
    private val track: TrackingUseCase,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * A getter, so every access builds a fresh CoroutineScope. Nothing keeps a reference to it, so
     * launched jobs are never cancelled by this class, and callers return before the event is
     * sent.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    /**
     * The user declined to add the phone lead, recorded as stage "don't add" with a success
     * validation.
     */
    fun dontAddClicked(channel: Channel) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = channel.toAnalyticsChannel(),
                    screenName = ScreenName.PropertyDetails,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(DONT_ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.success,
                        Module(PHONE_ENQUIRY_BANNER)
                    )
                )
            )
        }
    }

    /**
     * Same extras as dontAddClicked except the stage is "add".
     */
    fun phoneLeadSuccessfullyAdded(channel: Channel) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = channel.toAnalyticsChannel(),
                    screenName = ScreenName.PropertyDetails,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.success,
                        Module(PHONE_ENQUIRY_BANNER)
                    )
                )
            )
        }
    }

    /**
     * Stage "add" with failure validation, plus the error code mapped from the error. For example,
     * Unauthorised adds FormErrorCode("unauthorised").
     */
    fun phoneLeadFailedToAdd(channel: Channel, error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.SentEnquiries,
                    channel = channel.toAnalyticsChannel(),
                    screenName = ScreenName.PropertyDetails,
                    extras = setOf(
                        Gesture.tap,
                        FormStage(ADD),
                        FormFlow(ADVANCE_ENQUIRY),
                        FormLabel(PHONE_ENQUIRIES),
                        FormValidation.failure,
                        error.toFormErrorCode(),
                        Module(PHONE_ENQUIRY_BANNER)
                    )
                )
            )
        }
    }

    /**
     * Uses ClickButton rather than SentEnquiries. The link URL is the SentEnquiries screen's tag,
     * marked as a navigation link.
     */
    fun viewEnquiriesClicked(channel: Channel) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    channel = channel.toAnalyticsChannel(),
                    screenName = ScreenName.PropertyDetails,
                    extras = setOf(
                        Gesture.tap,
                        Module(PHONE_ENQUIRY_BANNER),
                        LinkText(VIEW_ENQUIRIES),
                        LinkUrl(ScreenName.SentEnquiries.tag),
                        LinkType.navigation
                    )
                )
            )
        }
    }

    /**
     * The when is used as an expression, so it must cover every EnquiriesError case, and any new
     * case fails compilation until it gets a branch here.
     */
    private fun EnquiriesError.toFormErrorCode() = FormErrorCode(
        when (this) {
            EnquiriesError.NoConnection -> ERROR_CONNECTIVITY
            EnquiriesError.Unauthorised -> ERROR_UNAUTHORISED
            EnquiriesError.Other -> ERROR_SERVER
        }
    )
}

/**
 * Internal, so these literal strings are visible across the module and are the exact values placed
 * into the tracking extras.
 */
internal const val DONT_ADD = "don't add"
internal const val ADD = "add"
internal const val ADVANCE_ENQUIRY = "advance enquiry"
internal const val PHONE_ENQUIRIES = "phone enquiries"
internal const val ERROR_CONNECTIVITY = "connectivity error"
internal const val ERROR_UNAUTHORISED = "unauthorised"
internal const val ERROR_SERVER = "server error"
internal const val PHONE_ENQUIRY_BANNER = "phone enquiry banner"
internal const val VIEW_ENQUIRIES = "view enquiries"
