/*
 * Defines the events the manage-shared-household screen emits: lifecycle start, navigation and
 * invite taps, the remove dialog's confirm or dismiss, retry, snackbar dismissal and cancelled
 * sign-in.
 */
package com.cytezo.household.presentation.manage

sealed interface ManageSharedHouseholdUiEvent {
    object Initial : ManageSharedHouseholdUiEvent

    object BackClicked : ManageSharedHouseholdUiEvent

    object InviteSomeoneClicked : ManageSharedHouseholdUiEvent

    /**
     * The one event here that carries data: the member whose action was tapped.
     */
    data class MemberActionClicked(val member: HouseholdMemberUiModel) : ManageSharedHouseholdUiEvent

    object RemoveActionDialogConfirmed : ManageSharedHouseholdUiEvent

    object RemoveActionDialogDismissed : ManageSharedHouseholdUiEvent

    object Retry : ManageSharedHouseholdUiEvent

    object SnackbarDismissed : ManageSharedHouseholdUiEvent

    object SignInCancelled : ManageSharedHouseholdUiEvent
}
