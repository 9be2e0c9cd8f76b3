/*
 * Builds the analytics event formatter for the contact-agent screen and passes it to Tracking's
 * action and screen callbacks. createFormatter maps each ContactAgentAction to a screen name
 * prefixed by the channel type, a header or contact-agent category, the action's type string and a
 * list of custom dimensions. The online-viewing helpers turn the action's flags into Dimension
 * entries at fixed indexes. The JvmName gives these top-level functions one fixed class name on
 * the JVM.
 */
@file:JvmName("ContactAgentTracking")

package com.cytezo.android.modules.email.presentation

import androidx.annotation.VisibleForTesting
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.EventFormatter
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

const val CATEGORY_HEADER = "header"
const val CATEGORY_CONTACT_AGENT = "contact agent"
const val SCREEN_CONTACT_AGENT = "contact agent"
const val TAG_NOT_YOUR_ADDRESS = "can't find your address"
const val TAG_EMAIL_SUCCESS = "email success"
const val TAG_FORM_FIELD_INVALID = "form field input failure"
const val TAG_EMAIL_ERROR = "email error"
const val TAG_SEND_EMAIL = "send email attempt"
const val TAG_EDIT_CONTACT_DETAILS = "edit contact details"
/**
 * Value of the "available" dimension when online viewing is offered; otherwise that dimension
 * carries an empty string.
 */
const val TAG_ONLINE_VIEWING_AVAILABLE = "1"
const val TAG_CHECKED_ONLINE_VIEWING = "checked online viewing"
const val TAG_UNCHECKED_ONLINE_VIEWING = "unchecked online viewing"
/**
 * Dimension slot numbers: status (22) is added before action (23) in setOnlineViewingDimensions,
 * even though it is declared after.
 */
const val PROPERTY_ENQUIRY_ONLINE_VIEW_AVAILABLE_INDEX = 19
const val PROPERTY_ENQUIRY_ONLINE_VIEW_ACTION_INDEX = 23
const val PROPERTY_ENQUIRY_ONLINE_VIEW_STATUS_INDEX = 22

/**
 * Maps a validation error key to the short field name for that field.
 */
val VALIDATOR_TAGS = mapOf(
    "NAME_REQUIRED" to "name",
    "EMAIL_INVALID" to "email",
    "TELEPHONE_INVALID" to "telephone",
    "POSTCODE_INVALID" to "postcode",
    "ADDRESS_REQUIRED" to "address"
)

/**
 * Both factories bind a new formatter to the given channel, so events from one screen instance all
 * share its screen name.
 */
fun createTrackAction(
    channel: Channel?,
    onTrack: (Event) -> Unit
) = Tracking.createTrackAction(onTrack, createFormatter(channel))

fun createTrackScreen(channel: Channel?, onTrack: (Event) -> Unit) =
    Tracking.createTrackScreen(onTrack, createFormatter(channel))

fun createFormatter(channel: Channel?) = EventFormatter(
    screen = { (channel?.type?.toLowerCase() ?: "(not set)") + " " + SCREEN_CONTACT_AGENT },
    category = { action ->
        when (action) {
            is ContactAgentAction.SendEmailHeader,
            is ContactAgentAction.EmailSuccessHeader,
            ContactAgentAction.EmailFailureHeader,
            ContactAgentAction.FormFieldInvalidHeader,
            ContactAgentAction.NavigateBack -> CATEGORY_HEADER
            else -> CATEGORY_CONTACT_AGENT
        }
    },
    action = { action -> action.type },
    label = { label -> label },
    dimensions = { action ->
        when (action) {
            is ContactAgentAction.SendEmail -> setOnlineViewingDimensions(
                action.onlineViewingAvailable,
                action.onlineViewingStartingStatus,
                action.onlineViewingAction
            )
            is ContactAgentAction.SendEmailHeader -> setOnlineViewingDimensions(
                action.onlineViewingAvailable,
                action.onlineViewingStartingStatus,
                action.onlineViewingAction
            )
            is ContactAgentAction.EmailSuccess -> setOnlineViewingDimensions(
                action.onlineViewingAvailable,
                action.onlineViewingStartingStatus,
                action.onlineViewingAction
            )
            is ContactAgentAction.EmailSuccessHeader -> setOnlineViewingDimensions(
                action.onlineViewingAvailable,
                action.onlineViewingStartingStatus,
                action.onlineViewingAction
            )
            is ContactAgentAction.CheckedOnlineViewing -> listOf(
                formatOnlineViewingAvailableDimension(
                    true
                )
            )
            else -> emptyList()
        }
    }
)


/**
 * Always starts with the available dimension and adds status and action only when available is
 * true. For example, (true, null, false) gives [19:"1", 23:"unchecked"], while (false, true, true)
 * gives only [19:""].
 */
@VisibleForTesting
internal fun setOnlineViewingDimensions(
    onlineViewingAvailable: Boolean,
    onlineViewingStartingStatus: Boolean?,
    onlineViewingAction: Boolean?
): MutableList<Dimension> {
    val dimensions = mutableListOf(formatOnlineViewingAvailableDimension(onlineViewingAvailable))
    if (onlineViewingAvailable) {
        // Listing true and false skips null and smart-casts the value to Boolean for the call.
        when (onlineViewingStartingStatus) {
            true, false -> dimensions.add(
                formatOnlineViewingStartingStatusDimension(
                    onlineViewingStartingStatus
                )
            )
        }
        when (onlineViewingAction) {
            true, false -> dimensions.add(formatOnlineViewingActionDimension((onlineViewingAction)))
        }
    }
    return dimensions
}

@VisibleForTesting
internal fun formatOnlineViewingAvailableDimension(onlineViewingAvailable: Boolean) = Dimension(
    PROPERTY_ENQUIRY_ONLINE_VIEW_AVAILABLE_INDEX,
    if (onlineViewingAvailable) TAG_ONLINE_VIEWING_AVAILABLE else ""
)

/**
 * Both this and the status helper write "checked"/"unchecked"; only the slot index tells them
 * apart.
 */
private fun formatOnlineViewingActionDimension(onlineViewingChecked: Boolean) = Dimension(
    PROPERTY_ENQUIRY_ONLINE_VIEW_ACTION_INDEX,
    if (onlineViewingChecked) "checked" else "unchecked"
)

private fun formatOnlineViewingStartingStatusDimension(onlineViewingChecked: Boolean) =
    Dimension(
        PROPERTY_ENQUIRY_ONLINE_VIEW_STATUS_INDEX,
        if (onlineViewingChecked) "checked" else "unchecked"
    )

/**
 * Supplies CheckedOnlineViewing's action type, so true gives TAG_CHECKED_ONLINE_VIEWING and false
 * gives TAG_UNCHECKED_ONLINE_VIEWING.
 */
internal fun formatOnlineViewingActionCategory(onlineViewingAvailable: Boolean) =
    if (onlineViewingAvailable) TAG_CHECKED_ONLINE_VIEWING else TAG_UNCHECKED_ONLINE_VIEWING
