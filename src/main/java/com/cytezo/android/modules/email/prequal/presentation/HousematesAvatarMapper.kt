package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.domain.household.Household
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

/**
 * Maps the members of a household into the avatars of the housemates section, styled by list
 * position. A member without initials shows as anonymous.
 */
class HousematesAvatarMapper {

    fun toAvatars(household: Household): List<RmAvatar> =
        household.members.mapIndexed { index, member ->
            member.initials
                ?.takeIf { it.isNotBlank() }
                ?.let { RmAvatar.Initials(text = it, style = RmAvatarStyle.initialsAt(index)) }
                ?: RmAvatar.Anonymous
        }
}
