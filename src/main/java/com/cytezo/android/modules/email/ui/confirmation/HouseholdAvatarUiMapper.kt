package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdMember
import com.cytezo.ui.avatar.RmAvatar
import com.cytezo.ui.avatar.RmAvatarStyle

/**
 * Maps a [Household] into UI-ready [RmAvatar] values.
 *
 * [HouseholdMember.initials] from the API is used when present. When it is missing for the
 * current user, initials are built from [ownFirstName] / [ownLastName] instead.
 * Any other member without initials renders as [RmAvatar.Anonymous].
 *
 * Avatar styles are assigned by list position via [RmAvatarStyle.initialsAt].
 */
internal class HouseholdAvatarUiMapper {

    /**
     * Returns one [RmAvatar] per member in the household, styled by list position.
     */
    fun toAvatars(
        household: Household,
        firstName: String?,
        lastName: String?,
    ): List<RmAvatar> = household.members.mapIndexed { index, member ->
        val initials = member.initials ?: if (member.isCurrentUser) buildInitials(firstName, lastName) else null
        // The style index counts every member, including ones that end up anonymous. For example,
        // with members [A, no initials, B], B gets initialsAt(2).
        toAvatar(initials = initials, style = RmAvatarStyle.initialsAt(index))
    }

    /**
     * Returns a single default [RmAvatar] representing the current user.
     */
    fun defaultAvatar(
        firstName: String,
        lastName: String?,
    ): RmAvatar = toAvatar(
        initials = buildInitials(firstName, lastName),
        style = RmAvatarStyle.initialsAt(0),
    )

    private fun toAvatar(
        initials: String?,
        style: RmAvatarStyle,
    ): RmAvatar = if (initials.isNullOrBlank()) {
        // Null or blank initials become Anonymous, and the style is dropped. Blank includes the
        // empty string from buildInitials.
        RmAvatar.Anonymous
    } else {
        RmAvatar.Initials(text = initials, style = style)
    }

    /**
     * Takes the first character of each name and skips missing or empty ones. For example,
     * ("jane", null) gives "J", and (null, "") gives "".
     */
    private fun buildInitials(firstName: String?, lastName: String?): String = listOfNotNull(
        firstName?.firstOrNull(),
        lastName?.firstOrNull(),
    ).joinToString(separator = "").uppercase()
}
