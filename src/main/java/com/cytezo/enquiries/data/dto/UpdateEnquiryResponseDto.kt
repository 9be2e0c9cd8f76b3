/*
 * Reads an update result from JSON: a required showCelebration flag and a checklistId that is null
 * when absent.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateEnquiryResponseDto(
    @param:JsonProperty("showCelebration") @field:JsonProperty("showCelebration")
    val showCelebration: Boolean,
    @param:JsonProperty("checklistId") @field:JsonProperty("checklistId")
    val checklistId: Long?
)
