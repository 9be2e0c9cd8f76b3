/*
 * Suspending, invocable lookup of agents by postcode, which returns an Answer typed with
 * ValuationAgentsError.
 */
package com.cytezo.valuation.domain.agent

import com.cytezo.domain.result.Answer

interface ValuationAgentsUseCase {
    suspend operator fun invoke(postcode: String): Answer<PropertyValuationAgents, ValuationAgentsError>
}
