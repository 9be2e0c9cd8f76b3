package com.cytezo.android.modules.email.household

import com.cytezo.android.modules.email.ui.confirmation.HouseholdAvatarUiMapper
import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdRole
import com.cytezo.household.presentation.common.HouseholdMemberUi

// Maps household domain members to UI members, pairing each member with its avatar from
// HouseholdAvatarUiMapper. The current user comes first, then the owner.
internal class HouseholdMemberUiMapper(
    private val avatarMapper: HouseholdAvatarUiMapper,
) {
    /**
     * ownLastName only feeds the avatars; the member name uses just the first name.
     */
    fun toMemberUis(
        household: Household,
        ownFirstName: String?,
        ownLastName: String?,
    ): List<HouseholdMemberUi> {
        val avatars = avatarMapper.toAvatars(
            household = household,
            firstName = ownFirstName,
            lastName = ownLastName,
        )
        // zip pairs by position and stops at the shorter list, so avatars must follow member order
        // and a member without an avatar is dropped.
        return household.members
            .zip(avatars)
            .map { (member, avatar) ->
                HouseholdMemberUi(
                    id = member.userId,
                    // For the current user, use the caller-supplied first name.
                    name = if (member.isCurrentUser) ownFirstName.orEmpty() else member.name.orEmpty(),
                    isCurrentUser = member.isCurrentUser,
                    isOwner = member.role == HouseholdRole.Owner,
                    avatar = avatar,
                )
            }
            .sortedWith(
                compareByDescending<HouseholdMemberUi> { it.isCurrentUser }
                    .thenByDescending { it.isOwner },
            )
    }
}
