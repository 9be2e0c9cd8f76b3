/*
 * Serializable household member record pairing two numeric IDs with a role; firstName and initials
 * default to null when absent from input.
 */
package com.cytezo.android.modules.household.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class HouseholdMemberDto(
    val secUserId: Long,
    val applicantId: Long,
    val role: HouseholdRoleDto,
    val firstName: String? = null,
    val initials: String? = null,
)
