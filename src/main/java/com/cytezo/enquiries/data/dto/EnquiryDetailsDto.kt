/*
 * Jackson maps an enquiry's numeric timestamp and its message, which may be null.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiryDetailsDto(
    @JsonProperty("timestamp")
    val timestamp: Long,
    @JsonProperty("message")
    val message: String?
)
