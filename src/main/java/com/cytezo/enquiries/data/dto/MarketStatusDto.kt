/*
 * Holds a market's availability flag and a status string that may be null.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MarketStatusDto(
    @JsonProperty("isAvailable")
    val isAvailable: Boolean,
    @JsonProperty("status")
    val status: String?,
)
