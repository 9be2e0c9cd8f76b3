/*
 * Feeds Compose previews four sheet variants: an invite with an empty message, leave as non-owner
 * and as owner with no-op callbacks, and members only.
 */
package com.cytezo.household.presentation.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HouseholdSheetModePreviewProvider : PreviewParameterProvider<HouseholdSheetMode> {
    override val values = sequenceOf(
        HouseholdSheetMode.Invite(inviteMessage = ""),
        HouseholdSheetMode.Leave(isOwner = false, onLeaveClicked = {}),
        HouseholdSheetMode.Leave(isOwner = true, onLeaveClicked = {}),
        HouseholdSheetMode.OnlyMembers
    )
}
