/*
 * Jackson-mapped payload with an optional new status string and an optional archived flag.
 */
package com.cytezo.enquiries.data

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateEnquiryDto(
    @JsonProperty("updatedStatus")
    val updatedStatus: String?,
    @JsonProperty("archived")
    val archived: Boolean?,
)
