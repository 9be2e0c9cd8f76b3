/*
 * Leaves the given household for the current user and writes the outcome into the view model's
 * state. With LeaveAndDelete the whole household is deleted; with Leave only the member whose id
 * is the user's applicantId is removed. On error a snackbar offers a retry that calls
 * leaveHousehold again with the same action. On success the stored user household is cleared, then
 * the differentHousehold flag, dialog text and loading flag are reset.
 */
package com.cytezo.household.presentation.accept.details

import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdMember
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.ui.R
import com.cytezo.ui.snackbar.SnackbarUi
import kotlinx.coroutines.flow.update

internal suspend fun leaveHouseholdAndUpdateState(
    model: HouseholdAcceptInviteDetailsViewModel,
    action: HouseholdLeaveAction,
    household: Household,
    currentUser: HouseholdMember
) {
    val result = when (action) {
        HouseholdLeaveAction.LeaveAndDelete -> model.deleteHousehold.deleteHousehold(householdId = household.id)
        HouseholdLeaveAction.Leave -> model.removeHouseholdMember.removeMember(
            householdId = household.id,
            memberId = currentUser.applicantId
        )
    }
    when (result) {
        is Error -> {
            // Only the snackbar changes here, so isLoading and the dialog keep their current
            // values after a failure.
            model._state.update { state ->
                state.copy(
                    snackbarUi = SnackbarUi.Active(
                        message = model.stringRes.resolve(R.string.something_went_wrong),
                        action = model.stringRes.resolve(R.string.try_again),
                        onActionClick = { model.leaveHousehold(action = action) }
                    )
                )
            }
        }

        is Success -> {
            // The store is cleared before the state update, so any observer of the reset state
            // finds no household stored.
            model.householdAcceptInviteStore.setUserHousehold(null)
            model._state.update { state ->
                state.copy(
                    differentHousehold = false,
                    dialogText = null,
                    isLoading = false,
                )
            }
        }
    }
}
