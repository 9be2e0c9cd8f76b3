package com.cytezo.household.data.accept

import com.cytezo.household.data.accept.model.HouseholdInviteEnquiryBranchDto
import com.cytezo.household.data.accept.model.HouseholdInviteEnquiryDto
import com.cytezo.household.data.accept.model.HouseholdInviteEnquiryPropertyDto
import com.cytezo.household.data.accept.model.HouseholdInviteMemberDto
import com.cytezo.household.data.accept.model.HouseholdInviteResponseDto
import com.cytezo.household.domain.accept.model.HouseholdEnquiry
import com.cytezo.household.domain.accept.model.HouseholdEnquiryBranch
import com.cytezo.household.domain.accept.model.HouseholdEnquiryProperty
import com.cytezo.household.domain.accept.model.HouseholdInvite
import com.cytezo.household.domain.accept.model.HouseholdMember
import com.cytezo.domain.household.HouseholdRole

/**
 * Substrings matched against the API error message to pick a HouseholdInviteError.
 */
internal const val NOT_FOUND = "NOT_FOUND"

internal const val INVITATION_INVALID = "INVITATION_INVALID"

internal const val NO_INVITATION_CODE = "NO_INVITATION_CODE"

internal fun HouseholdInviteResponseDto.toDomain() =
    HouseholdInvite(
        householdId = householdId,
        members = members.mapNotNull { it.toDomain() },
        enquiries = enquiries.map { it.toDomain() },
    )

/**
 * Returns null for any role other than exactly "OWNER" or "CO_OWNER"; the match is case-sensitive.
 */
private fun HouseholdInviteMemberDto.toDomain(): HouseholdMember? {
    val memberRole = when (role) {
        "OWNER" -> HouseholdRole.Owner
        "CO_OWNER" -> HouseholdRole.CoOwner
        else -> return null
    }
    return HouseholdMember(
        role = memberRole,
        firstName = firstName,
        initials = initials,
    )
}

/**
 * Every enquiry is kept. A missing property or branch stays null instead of dropping the enquiry.
 */
private fun HouseholdInviteEnquiryDto.toDomain() =
    HouseholdEnquiry(
        uuid = uuid,
        property = property?.let { HouseholdEnquiryProperty(it.id, it.imageUrl) },
        branch = branch?.let { HouseholdEnquiryBranch(it.id, it.name) },
    )
