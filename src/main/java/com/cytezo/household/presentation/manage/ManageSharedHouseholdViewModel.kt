/*
 * Drives the screen for managing a shared household, exposing one UI state flow plus a separate
 * snackbar flow. On the Initial event it either asks for sign-in or loads the user's household and
 * maps it to Empty, CantOpen, Content, NoConnection or Error. A member action goes through a fixed
 * order: open a dialog whose type comes from the member's flags, confirm it, mark the content as
 * busy, run delete or remove in the background, then restore the content with a retry snackbar or
 * move on. An optional householdId in the saved state limits which household may be shown.
 */
package com.cytezo.household.presentation.manage

import androidx.lifecycle.SavedStateHandle
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.household.DeleteHouseholdUseCase
import com.cytezo.domain.household.GetHouseholdUseCase
import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdError
import com.cytezo.domain.household.RemoveHouseholdMemberUseCase
import com.cytezo.domain.result.Success
import com.cytezo.household.R
import com.cytezo.ui.R as UiR
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.share.ShareHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ManageSharedHouseholdViewModel(
    private val getHousehold: GetHouseholdUseCase,
    private val removeHouseholdMember: RemoveHouseholdMemberUseCase,
    private val deleteHousehold: DeleteHouseholdUseCase,
    private val authContext: AuthContext,
    private val memberUiModelMapper: HouseholdMemberUiModelMapper,
    private val stringRes: StringResolver,
    private val shareHelper: ShareHelper,
    savedStateHandle: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
) :
    BaseViewModel<ManageSharedHouseholdUiState, ManageSharedHouseholdCommand>(
        ManageSharedHouseholdUiState.Loading,
        dispatchers,
    ) {

    /**
     * A blank id counts as absent, so only a non-blank id makes toState compare the loaded
     * household against it.
     */
    private val linkHouseholdId =
        savedStateHandle.get<String>("householdId")?.takeIf { it.isNotBlank() }

    /**
     * This is kept apart from the main state so that fetchHousehold replacing _state does not
     * clear a snackbar. On Remove success, for example, the refetch runs first and the snackbar is
     * set after it.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar.asStateFlow()

    fun onUiEvent(event: ManageSharedHouseholdUiEvent) {
        when (event) {
            // Cancelling sign-in leaves the screen the same way Back does, since nothing can be
            // loaded without an authenticated user.
            ManageSharedHouseholdUiEvent.BackClicked,
            ManageSharedHouseholdUiEvent.SignInCancelled -> {
                emitCommand(ManageSharedHouseholdCommand.NavigateBack)
            }

            ManageSharedHouseholdUiEvent.Initial -> loadHouseholdOrSignIn()
            // Retry refetches directly without checking authentication again.
            ManageSharedHouseholdUiEvent.Retry -> loadHousehold()
            ManageSharedHouseholdUiEvent.SnackbarDismissed -> _snackbar.value = SnackbarUi.Inactive
            ManageSharedHouseholdUiEvent.InviteSomeoneClicked -> inviteSomeone()
            is ManageSharedHouseholdUiEvent.MemberActionClicked -> showActionDialog(event.member)
            ManageSharedHouseholdUiEvent.RemoveActionDialogDismissed -> dismissActionDialog()
            ManageSharedHouseholdUiEvent.RemoveActionDialogConfirmed -> confirmAction()
        }
    }

    /**
     * An unauthenticated user gets a LaunchSignIn command instead of a fetch, and the check runs
     * inside the background block.
     */
    private fun loadHouseholdOrSignIn() {
        background {
            if (authContext.isUserAuthenticated().not()) {
                emitCommandSync(ManageSharedHouseholdCommand.LaunchSignIn)
            } else {
                fetchHousehold()
            }
        }
    }

    private suspend fun fetchHousehold() {
        // NoConnection gets its own state and every other error becomes the generic Error state.
        // Success values go through toState, which also handles a null household.
        _state.value = when (val answer = getHousehold.getUserHousehold()) {
            is com.cytezo.domain.result.Error -> when (answer.error) {
                HouseholdError.NoConnection -> ManageSharedHouseholdUiState.NoConnection
                else -> ManageSharedHouseholdUiState.Error
            }

            is Success -> answer.value.toState()
        }
    }

    private fun loadHousehold() {
        background {
            fetchHousehold()
        }
    }

    private fun inviteSomeone() {
        // Inviting only works from Content and is ignored while a leave, remove or delete request
        // is running.
        val content = _state.value as? ManageSharedHouseholdUiState.Content ?: return
        if (content.isActionInProgress) return
        shareHelper.share("", content.invitationMessage)
    }

    private fun showActionDialog(member: HouseholdMemberUiModel) {
        val content = _state.value as? ManageSharedHouseholdUiState.Content ?: return
        if (content.isActionInProgress) return
        // The branch order matters. A current user who is also the owner gets LeaveAndDelete
        // before the plain Leave branch is reached. For example, isCurrentUser=true with
        // isOwner=false gives Leave, and any other member gives Remove whatever isOwner is.
        val type = when {
            member.isCurrentUser && member.isOwner -> HouseholdMemberActionType.LeaveAndDelete
            member.isCurrentUser -> HouseholdMemberActionType.Leave
            else -> HouseholdMemberActionType.Remove
        }
        _state.value = content.copy(actionDialog = HouseholdMemberActionDialog(type, member))
    }

    private fun dismissActionDialog() {
        val content = _state.value as? ManageSharedHouseholdUiState.Content ?: return
        _state.value = content.copy(actionDialog = null)
    }

    private fun confirmAction() {
        // Confirming with no open dialog does nothing.
        val content = _state.value as? ManageSharedHouseholdUiState.Content ?: return
        val dialog = content.actionDialog ?: return
        // This dialog-free copy is the snapshot that a failure restores and that a retry compares
        // against.
        val dismissedContent = content.copy(actionDialog = null)
        sendActionRequest(dismissedContent, dialog)
    }

    private fun sendActionRequest(
        content: ManageSharedHouseholdUiState.Content,
        dialog: HouseholdMemberActionDialog,
    ) {
        // Setting the busy flag blocks new dialogs and invitations until performAction replaces
        // the state.
        _state.value = content.copy(isActionInProgress = true)
        background {
            performAction(content, dialog)
        }
    }

    private suspend fun performAction(
        content: ManageSharedHouseholdUiState.Content,
        dialog: HouseholdMemberActionDialog,
    ) {
        // LeaveAndDelete deletes the whole household. Leave and Remove both remove a member by
        // applicantId, so leaving removes the current user's own entry.
        val result = when (dialog.type) {
            HouseholdMemberActionType.LeaveAndDelete ->
                deleteHousehold.deleteHousehold(content.householdId)

            HouseholdMemberActionType.Leave,
            HouseholdMemberActionType.Remove -> removeHouseholdMember.removeMember(
                content.householdId,
                dialog.member.applicantId,
            )
        }
        when (result) {
            is com.cytezo.domain.result.Error -> onActionFailed(content, dialog)
            is Success -> onActionSucceeded(dialog)
        }
    }

    private fun onActionFailed(
        content: ManageSharedHouseholdUiState.Content,
        dialog: HouseholdMemberActionDialog,
    ) {
        // Restoring the snapshot clears isActionInProgress and keeps the dialog closed.
        _state.value = content
        _snackbar.value = SnackbarUi.Active(
            message = stringRes.resolve(UiR.string.something_went_wrong),
            actionText = stringRes.resolve(UiR.string.try_again),
            actionClicked = { retryAction(content, dialog) },
        )
    }

    private fun retryAction(
        content: ManageSharedHouseholdUiState.Content,
        dialog: HouseholdMemberActionDialog,
    ) {
        // The retry only proceeds while the state still equals the restored snapshot. If a reload
        // or another dialog has changed the state since then, the retry does nothing.
        if (_state.value != content) return
        sendActionRequest(content, dialog)
    }

    private suspend fun onActionSucceeded(dialog: HouseholdMemberActionDialog) {
        when (dialog.type) {
            HouseholdMemberActionType.Leave -> {
                // Leaving ends in Empty without refetching the household.
                _state.value = ManageSharedHouseholdUiState.Empty
                _snackbar.value = SnackbarUi.Active(
                    message = stringRes.resolve(R.string.household_manage_left_toast),
                )
            }

            HouseholdMemberActionType.LeaveAndDelete -> {
                _state.value = ManageSharedHouseholdUiState.Empty
                _snackbar.value = SnackbarUi.Active(
                    message = stringRes.resolve(R.string.household_manage_deleted_toast),
                )
            }

            HouseholdMemberActionType.Remove -> {
                // Refresh the household to reflect the updated member list.
                fetchHousehold()
                // The snackbar is set after the refetch completes, whatever state that refetch
                // produced.
                _snackbar.value = SnackbarUi.Active(
                    message = stringRes.getString(
                        R.string.household_manage_member_removed_toast,
                        dialog.member.displayName,
                    ),
                )
            }
        }
    }

    /**
     * A null household, or one with no members, maps to Empty unless a link id was given, in which
     * case it maps to CantOpen. A link to "h1" while the user's household is "h2" also gives
     * CantOpen. In Content, sortedByDescending on the Boolean puts the current user first and
     * keeps the others in their original order. A missing invitation message becomes an empty
     * string.
     */
    private fun Household?.toState(): ManageSharedHouseholdUiState {
        return when {
            this == null || members.isEmpty() -> when (linkHouseholdId) {
                null -> ManageSharedHouseholdUiState.Empty
                // A household link was opened but the user has no household.
                else -> ManageSharedHouseholdUiState.CantOpen
            }

            // The opened link points at a different household than the user's own.
            linkHouseholdId != null && id != linkHouseholdId ->
                ManageSharedHouseholdUiState.CantOpen

            else -> ManageSharedHouseholdUiState.Content(
                householdId = id,
                invitationMessage = invitationMessage.orEmpty(),
                householdMembers = memberUiModelMapper.toUiModels(members.sortedByDescending { it.isCurrentUser }),
            )
        }
    }
}
