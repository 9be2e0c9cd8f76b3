/*
 * Reads the JSON key id into checklistId for the created checklist.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateRenterChecklistResponseDto(
    @JsonProperty("id")
    val checklistId: Long,
)
