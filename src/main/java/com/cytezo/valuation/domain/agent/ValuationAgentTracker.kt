/*
 * Tracking contract for the agent step, with one instance per flow stage built through Factory.
 * Most calls suspend, and two of them take the set of chosen branch ids.
 */
package com.cytezo.valuation.domain.agent

import com.cytezo.valuation.domain.track.ValuationValidationError

interface ValuationAgentTracker {
    suspend fun registerView()
    suspend fun agentFormInteraction(branchIds: Set<Long>)
    suspend fun agentContinueSuccess(branchIds: Set<Long>, oavEligible: Boolean)
    suspend fun agentContinueFailure(error: ValuationValidationError, oavEligible: Boolean)
    suspend fun navigateBack()
    /**
     * This is the only member that does not suspend, so it can be called outside a coroutine.
     */
    fun retrieveAgentsSuccess()

    interface Factory {
        fun createAgentTracker(flowStage: Int): ValuationAgentTracker
    }
}
