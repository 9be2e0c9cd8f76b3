package com.cytezo.android.modules.brochure.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of a brochure request: who asks, and for which property of which branch.
 */
data class BrochureLeadRequest(
    @JsonProperty("userDetails") val userDetails: BrochureUserDetailsDto,
    @JsonProperty("propertyId") val propertyId: Long,
    @JsonProperty("branchId") val branchId: Long,
)
