/*
 * Converts household response DTOs into domain models. Each member is mapped in turn and its role
 * is translated. A member is flagged as the current user when its stringified secUserId equals
 * authContext.userId.
 */
package com.cytezo.android.modules.household.data

import com.cytezo.android.modules.household.data.dto.HouseholdMemberDto
import com.cytezo.android.modules.household.data.dto.HouseholdResponseDto
import com.cytezo.android.modules.household.data.dto.HouseholdRoleDto
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.household.Household
import com.cytezo.domain.household.HouseholdMember
import com.cytezo.domain.household.HouseholdRole

class HouseholdMapper(
    private val authContext: AuthContext,
) {

    /**
     * map keeps the member order; an empty member list gives a household with no members.
     */
    fun toDomain(dto: HouseholdResponseDto): Household = Household(
        id = dto.householdId,
        invitationMessage = dto.invitationMessage,
        members = dto.members.map(::toDomain),
    )

    /**
     * The match compares text, so secUserId 42 matches only the userId "42".
     */
    private fun toDomain(dto: HouseholdMemberDto): HouseholdMember = HouseholdMember(
        userId = dto.secUserId.toString(),
        applicantId = dto.applicantId,
        name = dto.firstName,
        initials = dto.initials,
        role = toDomain(dto.role),
        isCurrentUser = dto.secUserId.toString() == authContext.userId,
    )

    /**
     * There is no else branch, so a new role value will not compile until it is mapped here.
     */
    private fun toDomain(role: HouseholdRoleDto): HouseholdRole = when (role) {
        HouseholdRoleDto.OWNER -> HouseholdRole.Owner
        HouseholdRoleDto.CO_OWNER -> HouseholdRole.CoOwner
    }
}
