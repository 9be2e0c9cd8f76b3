/*
 * Maps one full checklist from JSON, nesting a disclaimer block, a transaction type kept as a
 * plain string, progression categories and the property summary, each bound to its JSON key by
 * name.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistResponseDto(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("disclaimer")
    val disclaimer: RenterChecklistStatusDto,
    @JsonProperty("transactionType")
    val transactionType: String,
    @JsonProperty("categories")
    val categories: List<UserProgressionCategoryDto>,
    @JsonProperty("property")
    val property: RenterChecklistPropertySummaryDto,
)

private const val TYPE_TAG = "type"

private const val PROGRESS_TYPE = "PROGRESS"

private const val TEXT_TYPE = "TEXT"
