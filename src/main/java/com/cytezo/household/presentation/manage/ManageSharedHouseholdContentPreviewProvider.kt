package com.cytezo.household.presentation.manage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Each value drives one preview: owner view, non-owner view, each dialog type, and the in-progress
 * state.
 */
internal class ManageSharedHouseholdContentPreviewProvider :
    PreviewParameterProvider<ManageSharedHouseholdUiState.Content> {
    override val values: Sequence<ManageSharedHouseholdUiState.Content> =
        sequenceOf(
            ManageSharedHouseholdUiState.Content(
                householdId = "household-1",
                householdMembers = ManageSharedHouseholdContentPreviewMembers,
            ),
            ManageSharedHouseholdUiState.Content(
                householdId = "household-1",
                householdMembers = ManageSharedHouseholdContentCoOwnerPreviewMembers,
            ),
            ManageSharedHouseholdContentUiStateWithLeaveDialog,
            ManageSharedHouseholdContentUiStateWithLeaveAndDeleteDialog,
            ManageSharedHouseholdContentUiStateWithRemoveDialog,
            ManageSharedHouseholdContentUiStateActionInProgress,
        )
}
