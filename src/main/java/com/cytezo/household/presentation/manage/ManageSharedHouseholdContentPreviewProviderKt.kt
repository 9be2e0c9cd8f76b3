package com.cytezo.household.presentation.manage

/**
 * The viewer is the owner, so their row shows Leave and every other row shows Remove, as the
 * mapper produces.
 */
internal val ManageSharedHouseholdContentPreviewMembers = listOf(
    HouseholdMemberUiModel(
        applicantId = 1,
        initials = "RP",
        name = "You",
        roleBadge = "(Owner)",
        actionLabel = "Leave",
        isCurrentUser = true,
        isOwner = true,
    ),
    HouseholdMemberUiModel(
        applicantId = 2,
        initials = "AP",
        name = "Amy",
        roleBadge = null,
        actionLabel = "Remove",
        isCurrentUser = false,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 3,
        initials = "IP",
        name = "Isla",
        roleBadge = null,
        actionLabel = "Remove",
        isCurrentUser = false,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 4,
        initials = "HP",
        name = "Hugo",
        roleBadge = null,
        actionLabel = "Remove",
        isCurrentUser = false,
        isOwner = false,
    ),
)

/**
 * The viewer is not the owner, so only their own row has an action (Leave). The owner keeps the
 * badge but gets no action.
 */
internal val ManageSharedHouseholdContentCoOwnerPreviewMembers = listOf(
    HouseholdMemberUiModel(
        applicantId = 2,
        initials = "AP",
        name = "You",
        roleBadge = null,
        actionLabel = "Leave",
        isCurrentUser = true,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 1,
        initials = "RP",
        name = "Rob",
        roleBadge = "(Owner)",
        actionLabel = null,
        isCurrentUser = false,
        isOwner = true,
    ),
    HouseholdMemberUiModel(
        applicantId = 3,
        initials = "IP",
        name = "Isla",
        roleBadge = null,
        actionLabel = null,
        isCurrentUser = false,
        isOwner = false,
    ),
    HouseholdMemberUiModel(
        applicantId = 4,
        initials = "HP",
        name = "Hugo",
        roleBadge = null,
        actionLabel = null,
        isCurrentUser = false,
        isOwner = false,
    ),
)

/**
 * first() is the current user's row, the member a Leave dialog refers to.
 */
internal val ManageSharedHouseholdContentUiStateWithLeaveDialog = ManageSharedHouseholdUiState.Content(
    householdId = "household-1",
    members = ManageSharedHouseholdContentCoOwnerPreviewMembers,
    activeDialog = HouseholdMemberActionDialog(
        action = HouseholdMemberActionType.Leave,
        member = ManageSharedHouseholdContentCoOwnerPreviewMembers.first(),
    ),
)

/**
 * Uses the owner list, so first() is the current user, who is also the owner.
 */
internal val ManageSharedHouseholdContentUiStateWithLeaveAndDeleteDialog =
    ManageSharedHouseholdUiState.Content(
        householdId = "household-1",
        members = ManageSharedHouseholdContentPreviewMembers,
        activeDialog = HouseholdMemberActionDialog(
            action = HouseholdMemberActionType.LeaveAndDelete,
            member = ManageSharedHouseholdContentPreviewMembers.first(),
        ),
    )

/**
 * Index 1 is Amy, a non-owner row carrying Remove.
 */
internal val ManageSharedHouseholdContentUiStateWithRemoveDialog = ManageSharedHouseholdUiState.Content(
    householdId = "household-1",
    members = ManageSharedHouseholdContentPreviewMembers,
    activeDialog = HouseholdMemberActionDialog(
        action = HouseholdMemberActionType.Remove,
        member = ManageSharedHouseholdContentPreviewMembers[1],
    ),
)

/**
 * No activeDialog is set; only isLoading marks the action as running.
 */
internal val ManageSharedHouseholdContentUiStateActionInProgress = ManageSharedHouseholdUiState.Content(
    householdId = "household-1",
    members = ManageSharedHouseholdContentPreviewMembers,
    isLoading = true,
)
