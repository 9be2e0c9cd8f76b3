/*
 * Describes the screen as one of several states; Content is the case here that carries data, while
 * the others are fixed singletons.
 */
package com.cytezo.household.presentation.manage

sealed interface ManageSharedHouseholdUiState {
    data object CantOpen : ManageSharedHouseholdUiState

    data object Empty : ManageSharedHouseholdUiState

    data object Error : ManageSharedHouseholdUiState

    data object NoConnection : ManageSharedHouseholdUiState

    data object Loading : ManageSharedHouseholdUiState

    /**
     * Every field except householdId and householdMembers has a default, so Content can be built
     * from just those two.
     */
    data class Content(
        val householdId: String,
        val invitationMessage: String = "",
        val householdMembers: List<HouseholdMemberUiModel>,
        val actionDialog: HouseholdMemberActionDialog? = null,
        val isActionInProgress: Boolean = false,
    ) : ManageSharedHouseholdUiState
}
