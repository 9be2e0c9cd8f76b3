/*
 * Serializable member record where role is required, while firstName and initials default to null
 * when omitted.
 */
package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

@Serializable
data class HouseholdInviteMemberDto(
    val role: String,
    val firstName: String? = null,
    val initials: String? = null,
)
