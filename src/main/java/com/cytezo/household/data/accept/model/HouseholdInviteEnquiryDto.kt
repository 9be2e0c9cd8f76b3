package com.cytezo.household.data.accept.model

import kotlinx.serialization.Serializable

/** Enquiry attached to a household invite. */
@Serializable
data class HouseholdInviteEnquiryDto(
    val uuid: String,
    val property: HouseholdInviteEnquiryPropertyDto? = null,
    val branch: HouseholdInviteEnquiryBranchDto? = null,
)
