/*
 * Turns enquiry domain values into Android UI resources: a drawable for each timestamp reason, and
 * snackbar models whose texts come from the StringResolver.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiryTimestampReason
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class EnquiriesUiMapper(
    private val stringResolver: StringResolver,
) {
    /**
     * Added, Called and Sent each have their own icon, and every other reason falls back to the
     * shared clock icon from the ui module.
     */
    fun iconForTimestampReason(timestampReason: EnquiryTimestampReason): Int {
        return when (timestampReason) {
            EnquiryTimestampReason.Added -> R.drawable.circleplusregular
            EnquiryTimestampReason.Called -> R.drawable.phoneregular
            EnquiryTimestampReason.Sent -> R.drawable.paperplaneregular
            else -> com.cytezo.ui.R.drawable.clockregular
        }
    }

    /**
     * The address and the status title fill status_updated in that order. When showUndo is false
     * the action text is null, but onActionClick is still attached.
     */
    fun updatedStatusSnackbar(
        address: String,
        updatedStatusTitle: String,
        showUndo: Boolean,
        onActionClick: () -> Unit,
    ) = SnackbarUi.Active(
        message = stringResolver.getString(
            resId = R.string.status_updated,
            address,
            updatedStatusTitle,
        ),
        actionText = stringResolver.resolve(R.string.undo).takeIf { showUndo },
        actionClicked = onActionClick,
    )

    /**
     * Shows a generic error whose try-again action runs the given callback.
     */
    fun errorUpdatingSnackbar(onActionClick: () -> Unit) =
        SnackbarUi.Active(
            message = stringResolver.resolve(com.cytezo.ui.R.string.something_went_wrong),
            actionText = stringResolver.resolve(com.cytezo.ui.R.string.try_again),
            actionClicked = onActionClick,
        )

    /**
     * Success snackbars carry only a message, with no action text or action callback.
     */
    fun successRemovingEnquirySnackbar(address: String) = SnackbarUi.Active(
        message = stringResolver.getString(resId = R.string.dont_add_success_message, address),
    )

    fun successAddingEnquirySnackbar(address: String) = SnackbarUi.Active(
        message = stringResolver.getString(resId = R.string.add_success_message, address),
    )
}
