/*
 * Holds an enquiry's current status string, its possible statuses as StatusDto entries, and
 * relative timestamp text with an optional reason.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiryStatusDto(
    @JsonProperty("currentStatus") val currentStatus: String,
    @JsonProperty("possibleStatuses") val possibleStatuses: List<StatusDto>,
    @JsonProperty("timestampRelativeText") val timestampRelativeText: String,
    @JsonProperty("timestampReason") val timestampReason: String?
)
