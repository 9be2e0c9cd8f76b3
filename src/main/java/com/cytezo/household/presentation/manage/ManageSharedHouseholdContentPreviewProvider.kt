package com.cytezo.household.presentation.manage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ManageSharedHouseholdContentPreviewProvider :
    PreviewParameterProvider<ManageSharedHouseholdUiState.Content> {
    /**
     * Six states in order: the owner's list, the co-owner's list, the leave dialog, the
     * leave-and-delete dialog, the remove dialog and an action in progress; the first two set
     * neither actionDialog nor isActionInProgress.
     */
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

/**
 * Owner's view: the current user comes first as owner with Leave, and because the viewer owns the
 * household every other member gets Remove, matching the mapper's rule.
 */
internal val ManageSharedHouseholdContentPreviewMembers = listOf(
    HouseholdMemberUiModel(
        applicantId = 1,
        initials = "RP",
        displayName = "You",
        ownerLabel = "(Owner)",
        actionText = "Leave",
        isCurrentUser = true,
        isOwner = true,
    ),
    HouseholdMemberUiModel(
        applicantId = 2,
        initials = "AP",
        displayName = "Amy",
        ownerLabel = null,
        actionText = "Remove",
        isCurrentUser = false,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 3,
        initials = "IP",
        displayName = "Isla",
        ownerLabel = null,
        actionText = "Remove",
        isCurrentUser = false,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 4,
        initials = "HP",
        displayName = "Hugo",
        ownerLabel = null,
        actionText = "Remove",
        isCurrentUser = false,
        isOwner = false,
    ),
)

/**
 * Viewer is not the owner, so only their own row has an action; the owner Rob and the other
 * members get null actionText.
 */
internal val ManageSharedHouseholdContentCoOwnerPreviewMembers = listOf(
    HouseholdMemberUiModel(
        applicantId = 2,
        initials = "AP",
        displayName = "You",
        ownerLabel = null,
        actionText = "Leave",
        isCurrentUser = true,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 1,
        initials = "RP",
        displayName = "Rob",
        ownerLabel = "(Owner)",
        actionText = null,
        isCurrentUser = false,
        isOwner = true,
    ),
    HouseholdMemberUiModel(
        applicantId = 3,
        initials = "IP",
        displayName = "Isla",
        ownerLabel = null,
        actionText = null,
        isCurrentUser = false,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 4,
        initials = "HP",
        displayName = "Hugo",
        ownerLabel = null,
        actionText = null,
        isCurrentUser = false,
        isOwner = false,
    ),
)

/**
 * The leave dialog targets the first member, the non-owner current user.
 */
internal val ManageSharedHouseholdContentUiStateWithLeaveDialog = ManageSharedHouseholdUiState.Content(
    householdId = "household-1",
    householdMembers = ManageSharedHouseholdContentCoOwnerPreviewMembers,
    actionDialog = HouseholdMemberActionDialog(
        type = HouseholdMemberActionType.Leave,
        member = ManageSharedHouseholdContentCoOwnerPreviewMembers.first(),
    ),
)

/**
 * LeaveAndDelete is paired with the owner's list and targets the owner, who is the current user.
 */
internal val ManageSharedHouseholdContentUiStateWithLeaveAndDeleteDialog =
    ManageSharedHouseholdUiState.Content(
        householdId = "household-1",
        householdMembers = ManageSharedHouseholdContentPreviewMembers,
        actionDialog = HouseholdMemberActionDialog(
            type = HouseholdMemberActionType.LeaveAndDelete,
            member = ManageSharedHouseholdContentPreviewMembers.first(),
        ),
    )

/**
 * Index 1 is Amy, a non-owner whom the owning viewer can remove.
 */
internal val ManageSharedHouseholdContentUiStateWithRemoveDialog = ManageSharedHouseholdUiState.Content(
    householdId = "household-1",
    householdMembers = ManageSharedHouseholdContentPreviewMembers,
    actionDialog = HouseholdMemberActionDialog(
        type = HouseholdMemberActionType.Remove,
        member = ManageSharedHouseholdContentPreviewMembers[1],
    ),
)

/**
 * No dialog, only the in-progress flag set on the owner's list.
 */
internal val ManageSharedHouseholdContentUiStateActionInProgress = ManageSharedHouseholdUiState.Content(
    householdId = "household-1",
    householdMembers = ManageSharedHouseholdContentPreviewMembers,
    isActionInProgress = true,
)
