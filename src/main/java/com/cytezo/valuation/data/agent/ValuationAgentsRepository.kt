/*
 * Fetches the agents that cover a postcode and turns every outcome into an Answer: the agents on
 * success, otherwise NoAgents, Connection or Server.
 */
package com.cytezo.valuation.data.agent

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.network.isConnectivityError
import com.cytezo.valuation.domain.agent.PropertyValuationAgents
import com.cytezo.valuation.domain.agent.ValuationAgentsError
import com.cytezo.valuation.domain.agent.ValuationAgentsUseCase

class ValuationAgentsRepository(
    private val mapper: ValuationAgentsDataMapper,
    private val client: ValuationAgentsClient,
) : ValuationAgentsUseCase {

    override suspend fun invoke(
        postcode: String,
    ): Answer<PropertyValuationAgents, ValuationAgentsError> {
        return try {
            val request = mapper.toRequest(postcode)
            val response = client.getLocalValuationAgents(request)
            val body = response.body()
            // Success needs a 2xx status, a body and at least one agent. Retrofit gives no body
            // for non-2xx replies, so NoAgents means a successful reply with an empty list.
            if (response.isSuccessful && body != null && body.agents.isNotEmpty()) {
                success(mapper.toDomain(body))
            } else if (body?.agents?.isEmpty() == true) {
                failure(ValuationAgentsError.NoAgents)
            } else {
                failure(ValuationAgentsError.Server)
            }
        } catch (e: Exception) {
            // Network failures become Connection; any other exception, including one thrown by the
            // mapper, is reported as Server.
            if (e.isConnectivityError) {
                failure(ValuationAgentsError.Connection)
            } else {
                failure(ValuationAgentsError.Server)
            }
        }
    }
}
