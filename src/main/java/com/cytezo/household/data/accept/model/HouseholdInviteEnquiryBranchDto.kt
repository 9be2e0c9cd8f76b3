package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

/** Branch summary of a household invite enquiry. */
@Serializable
data class HouseholdInviteEnquiryBranchDto(
    val id: Long,
    val name: String? = null,
)
