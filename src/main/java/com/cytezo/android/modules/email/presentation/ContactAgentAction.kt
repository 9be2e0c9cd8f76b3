/*
 * Defines the user actions on the contact-agent screen that get reported to tracking, and each one
 * carries the string sent as its event action. Several pairs share a tag and differ only by type,
 * so the formatter can put the "Header" variants in a different category. The email-send and
 * success variants also carry online-viewing flags that the formatter turns into custom
 * dimensions.
 */
package com.cytezo.android.modules.email.presentation

import com.cytezo.android.modules.tracking.domain.ActionType

sealed class ContactAgentAction(override val type: String) : ActionType {
    object NavigateBack : ContactAgentAction("navigate back")
    object EditContactDetails : ContactAgentAction(TAG_EDIT_CONTACT_DETAILS)
    /**
     * A null flag means no value is known, and setOnlineViewingDimensions leaves it out of the
     * dimensions instead of reporting it.
     */
    class SendEmail(
        val onlineViewingAvailable: Boolean,
        val onlineViewingAction: Boolean?,
        val onlineViewingStartingStatus: Boolean?
    ) : ContactAgentAction(TAG_SEND_EMAIL)

    class SendEmailHeader(
        val onlineViewingAvailable: Boolean,
        val onlineViewingAction: Boolean?,
        val onlineViewingStartingStatus: Boolean?
    ) : ContactAgentAction(TAG_SEND_EMAIL)

    class EmailSuccess(
        val onlineViewingAvailable: Boolean,
        val onlineViewingAction: Boolean?,
        val onlineViewingStartingStatus: Boolean?
    ) : ContactAgentAction(TAG_EMAIL_SUCCESS)

    class EmailSuccessHeader(
        val onlineViewingAvailable: Boolean,
        val onlineViewingAction: Boolean?,
        val onlineViewingStartingStatus: Boolean?
    ) : ContactAgentAction(TAG_EMAIL_SUCCESS)

    object EmailFailure : ContactAgentAction(TAG_EMAIL_ERROR)
    object EmailFailureHeader : ContactAgentAction(TAG_EMAIL_ERROR)
    object NotYourAddress : ContactAgentAction(TAG_NOT_YOUR_ADDRESS)
    object FormFieldInvalid : ContactAgentAction(TAG_FORM_FIELD_INVALID)
    object FormFieldInvalidHeader : ContactAgentAction(TAG_FORM_FIELD_INVALID)
    object SelectProperty : ContactAgentAction("tap attempt")
    /**
     * The flag only picks the type, so true gives "checked online viewing" and false gives
     * "unchecked online viewing". It is not kept as a property, so the formatter's dimension
     * branch cannot read it.
     */
    class CheckedOnlineViewing(onlineViewingChecked: Boolean) :
        ContactAgentAction(formatOnlineViewingActionCategory(onlineViewingChecked))
}
