/*
 * Maps one entry of a checklist list: its id, a creation date kept as an unparsed string, total
 * and completed step counts, and a property summary.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistSummaryDto(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("createdDate")
    val createdDate: String,
    @JsonProperty("totalSteps")
    val totalSteps: Int,
    @JsonProperty("totalStepsCompleted")
    val totalStepsCompleted: Int,
    @JsonProperty("property")
    val property: RenterChecklistsPropertySummaryDto,
)
