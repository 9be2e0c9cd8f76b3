/*
 * Serializable invite response: a household id, with enquiry and member lists that default to
 * empty when absent.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class HouseholdInviteResponseDto(
    val householdId: String,
    val enquiries: List<HouseholdInviteEnquiryDto> = emptyList(),
    val members: List<HouseholdInviteMemberDto> = emptyList(),
)
