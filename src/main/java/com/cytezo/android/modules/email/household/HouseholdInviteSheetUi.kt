/*
 * Models the household invite sheet as either hidden or shown with its member list and invite
 * message.
 */
package com.cytezo.android.modules.email.household

import com.cytezo.household.presentation.common.HouseholdMemberUi

internal sealed interface HouseholdInviteSheetUi {
    data object Hidden : HouseholdInviteSheetUi

    data class Shown(
        val members: List<HouseholdMemberUi>,
        val inviteMessage: String,
    ) : HouseholdInviteSheetUi
}
