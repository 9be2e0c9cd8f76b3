/*
 * Cleans the postcode for the agents request path and turns response DTOs into domain agents in
 * list order, mapping a missing display address to an empty string.
 */
package com.cytezo.valuation.data.agent

import com.cytezo.valuation.domain.agent.PropertyValuationAgent
import com.cytezo.valuation.domain.agent.PropertyValuationAgents
import java.io.IOException

class ValuationAgentsDataMapper {

    /**
     * Drops every whitespace character, e.g. "AB1 2CD" becomes "AB12CD".
     */
    @Throws(IOException::class)
    fun toRequest(postcode: String): String =
        postcode.filterNot(Char::isWhitespace)

    fun toDomain(dto: LocalValuationAgentsDto): PropertyValuationAgents =
        PropertyValuationAgents(dto.outcodeId, dto.agents.map(::toDomain))

    private fun toDomain(dto: LocalValuationAgentDto): PropertyValuationAgent =
        PropertyValuationAgent(
            dto.customerId,
            dto.logoUrl,
            dto.tradingName,
            dto.displayAddress.orEmpty(),
        )
}
