/*
 * Serializable household payload; when the JSON omits members, decoding yields an empty list.
 */
package com.cytezo.android.modules.household.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class HouseholdResponseDto(
    val householdId: String,
    val invitationMessage: String,
    val members: List<HouseholdMemberDto> = emptyList(),
)
