package com.cytezo.valuation.data.agent

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param outcodeId Identifies the outcode of the property to be valued.
 * @param agents The valuation agents that cover the given outcode
 */
data class LocalValuationAgentsDto(
    @JsonProperty("outcodeId") val outcodeId: Long,
    @JsonProperty("agents") val agents: List<LocalValuationAgentDto>,
)
