/*
 * Closed set of sheet variants: members only, an invite carrying its message, or leave with an
 * owner flag and callback.
 */
package com.cytezo.household.presentation.common

sealed interface HouseholdSheetMode {
    data object OnlyMembers : HouseholdSheetMode
    data class Invite(val inviteMessage: String) : HouseholdSheetMode
    data class Leave(
        val isOwner: Boolean,
        val onLeaveClicked: () -> Unit
    ) : HouseholdSheetMode
}
