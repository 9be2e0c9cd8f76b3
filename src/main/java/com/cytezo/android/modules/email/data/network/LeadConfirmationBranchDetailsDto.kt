package com.cytezo.android.modules.email.data.network

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The "branch" block of the lead confirmation answer: the agent that received the enquiry. The
 * address may span several lines; the mapper flattens it.
 */
data class LeadConfirmationBranchDetailsDto(
    @JsonProperty("name") val name: String,
    @JsonProperty("brandName") val brandName: String,
    @JsonProperty("displayName") val displayName: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("logo") val logo: String
)
