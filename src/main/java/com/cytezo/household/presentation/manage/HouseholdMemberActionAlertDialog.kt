/*
 * Shows a confirm/cancel alert for a leave, leave-and-delete or remove action on a household
 * member, and reports the user's answer as events. The dialog type picks the title, body and
 * confirm text from string resources, and the cancel text comes from the shared UI module. Confirm
 * sends RemoveActionDialogConfirmed, while both the cancel button and any other dismissal send
 * RemoveActionDialogDismissed, so the caller handles them the same way.
 */
@file:JvmName("HouseholdMemberActionDialogKt")

package com.cytezo.household.presentation.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.household.R
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.RmAlertDialog

@Composable
fun HouseholdMemberActionAlertDialog(dialog: HouseholdMemberActionDialog, onEvent: (ManageSharedHouseholdUiEvent) -> Unit) {
    // The when covers every enum value, so adding a HouseholdMemberActionType forces a new config
    // branch here.
    val dialogConfig = when (dialog.type) {
        HouseholdMemberActionType.Leave -> AlertDialogConfig(
            title = stringResource(R.string.household_leave_dialog_title),
            message = stringResource(R.string.household_leave_dialog_body),
            positiveButtonText = stringResource(R.string.household_leave_dialog_confirm),
            negativeButtonText = stringResource(com.cytezo.ui.R.string.cancel)
        )
        HouseholdMemberActionType.LeaveAndDelete -> AlertDialogConfig(
            title = stringResource(R.string.household_leave_and_delete_dialog_title),
            message = stringResource(R.string.household_leave_and_delete_dialog_body),
            positiveButtonText = stringResource(R.string.household_leave_and_delete_dialog_confirm),
            negativeButtonText = stringResource(com.cytezo.ui.R.string.cancel)
        )
        // Only the remove title is formatted with the member's display name; the other branches
        // ignore dialog.member.
        HouseholdMemberActionType.Remove -> AlertDialogConfig(
            title = stringResource(R.string.household_remove_dialog_title, dialog.member.displayName),
            message = stringResource(R.string.household_remove_dialog_body),
            positiveButtonText = stringResource(R.string.household_remove_dialog_confirm),
            negativeButtonText = stringResource(com.cytezo.ui.R.string.cancel)
        )
    }
    RmAlertDialog(
        config = dialogConfig,
        doOnPositiveAction = { onEvent(ManageSharedHouseholdUiEvent.RemoveActionDialogConfirmed) },
        doOnNegativeAction = { onEvent(ManageSharedHouseholdUiEvent.RemoveActionDialogDismissed) },
        onDismiss = { onEvent(ManageSharedHouseholdUiEvent.RemoveActionDialogDismissed) }
    )
}
