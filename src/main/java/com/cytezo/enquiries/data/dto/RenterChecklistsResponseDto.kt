/*
 * Wraps the list of checklist summaries read from the JSON key checklists.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistsResponseDto(
    @JsonProperty("checklists")
    val checklists: List<RenterChecklistSummaryDto>,
)
