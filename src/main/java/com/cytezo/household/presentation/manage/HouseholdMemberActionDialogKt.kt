@file:JvmName("HouseholdMemberActionDialogKt")

package com.cytezo.household.presentation.manage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.household.R
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.RmAlertDialog

/**
 * Shows a confirm-or-cancel dialog for the pending member action. All three types send the same
 * confirmed and dismissed events, so the handler must use its own state to know which action was
 * confirmed.
 */
@Composable
fun HouseholdMemberActionAlertDialog(dialog: HouseholdMemberActionDialog, onEvent: (ManageSharedHouseholdUiEvent) -> Unit) {
    val dialogConfig = when (dialog.type) {
        HouseholdMemberActionType.Leave -> AlertDialogConfig(
            dialogTitle = stringResource(R.string.household_leave_dialog_title),
            dialogText = stringResource(R.string.household_leave_dialog_body),
            confirmButtonText = stringResource(R.string.household_leave_dialog_confirm),
            hasCancelButton = true,
            cancelButtonText = stringResource(com.cytezo.ui.R.string.cancel)
        )
        HouseholdMemberActionType.LeaveAndDelete -> AlertDialogConfig(
            dialogTitle = stringResource(R.string.household_leave_and_delete_dialog_title),
            dialogText = stringResource(R.string.household_leave_and_delete_dialog_body),
            confirmButtonText = stringResource(R.string.household_leave_and_delete_dialog_confirm),
            hasCancelButton = true,
            cancelButtonText = stringResource(com.cytezo.ui.R.string.cancel)
        )
        // Only Remove puts the member's displayName into its title as the format argument.
        HouseholdMemberActionType.Remove -> AlertDialogConfig(
            dialogTitle = stringResource(R.string.household_remove_dialog_title, dialog.member.displayName),
            dialogText = stringResource(R.string.household_remove_dialog_body),
            confirmButtonText = stringResource(R.string.household_remove_dialog_confirm),
            hasCancelButton = true,
            cancelButtonText = stringResource(com.cytezo.ui.R.string.cancel)
        )
    }
    // Cancel and dismiss both map to the same dismissed event.
    RmAlertDialog(
        dialogConfig = dialogConfig,
        onConfirmationClick = { onEvent(ManageSharedHouseholdUiEvent.RemoveActionDialogConfirmed) },
        onDismissClick = { onEvent(ManageSharedHouseholdUiEvent.RemoveActionDialogDismissed) }
    )
}
