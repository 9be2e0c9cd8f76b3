/*
 * Jackson-mapped JSON for one valuation agent; the display address and logo URL may be null.
 */
package com.cytezo.valuation.data.agent

import com.fasterxml.jackson.annotation.JsonProperty

data class LocalValuationAgentDto(
    @JsonProperty("customerId") val customerId: Long,
    @JsonProperty("displayAddress") val displayAddress: String?,
    @JsonProperty("logoUrl") val logoUrl: String?,
    @JsonProperty("tradingName") val tradingName: String,
)
