/*
 * Sends analytics events for the saved properties bottom sheet on the sent enquiries screen:
 * checkbox toggles and the outcome of adding properties to enquiries. Each public method launches
 * a coroutine on the tracker's own IO scope and returns at once, without waiting for the event to
 * be sent. Each launched coroutine passes one TrackingEvent.Action to the tracking use case.
 * Success and failure events share the link text, count, gesture and module, and differ only in
 * validation result and the presence of an error code.
 */
package com.cytezo.enquiries.domain

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormErrorCode
import com.cytezo.track.domain.entity.FormInputStatus
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormValidation
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ResultCount
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EnquiriesSavedPropertiesTracker(
    private val track: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * SupervisorJob stops one failing tracking launch from cancelling the scope, so later events
     * can still be sent.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatchers.io + SupervisorJob())

    /**
     * isChecked selects the input status string; for example, true reports "checked" and false
     * reports "unchecked".
     */
    fun onPropertyCheckedChange(isChecked: Boolean) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.FormCheckbox,
                    screenName = ScreenName.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        FormName(ADD_SAVED_PROPERTIES),
                        FormInputStatus(if (isChecked) CHECKED else UNCHECKED),
                        Gesture.tap,
                        Module(SAVED_PROPERTIES_BOTTOM_SHEET),
                    ),
                )
            )
        }
    }

    /**
     * propertyCount is reported unchanged as ResultCount; for example, adding 3 properties sends
     * ResultCount(3) with a success validation.
     */
    fun onAddSuccess(propertyCount: Int) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    screenName = ScreenName.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        LinkText(ADD_TO_ENQUIRIES),
                        ResultCount(propertyCount),
                        Gesture.tap,
                        Module(SAVED_PROPERTIES_BOTTOM_SHEET),
                        FormValidation.success,
                    ),
                )
            )
        }
    }

    /**
     * Builds the same extras as onAddSuccess, but with a failure validation plus an error code
     * derived from the error.
     */
    fun onAddFailure(propertyCount: Int, error: EnquiriesError) {
        scope.launch {
            track(
                TrackingEvent.Action(
                    type = EventType.ClickButton,
                    screenName = ScreenName.SentEnquiries,
                    channel = ScreenChannel.GENERAL,
                    extras = setOf(
                        LinkText(ADD_TO_ENQUIRIES),
                        ResultCount(propertyCount),
                        Gesture.tap,
                        Module(SAVED_PROPERTIES_BOTTOM_SHEET),
                        FormValidation.failure,
                        FormErrorCode(
                            when (error) {
                                // The when is used as an expression, so it must cover every
                                // EnquiriesError case; a new case added without a branch here
                                // fails to compile.
                                EnquiriesError.NoConnection -> ERROR_CONNECTIVITY
                                EnquiriesError.Unauthorised -> ERROR_UNAUTHORISED
                                EnquiriesError.Other -> ERROR_SERVER
                            }
                        )
                    ),
                )
            )
        }
    }
}

/**
 * These file-private strings are the literal values sent in tracking extras, so editing one
 * changes what analytics receives.
 */
private const val ADD_SAVED_PROPERTIES = "add saved properties"

private const val SAVED_PROPERTIES_BOTTOM_SHEET = "saved properties bottom sheet"

private const val ADD_TO_ENQUIRIES = "add to enquiries"

private const val CHECKED = "checked"

private const val UNCHECKED = "unchecked"

private const val ERROR_CONNECTIVITY = "connectivity error"

private const val ERROR_SERVER = "server error"

private const val ERROR_UNAUTHORISED = "unauthorised"
