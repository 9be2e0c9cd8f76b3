/*
 * Turns agent lookup results into screen state and keeps that state current. toUi builds Data with
 * every agent already selected, onAgentSelected flips one agent's selection, and the two error
 * mappers turn a ValuationAgentsError into either a screen state or a tracking error.
 */
package com.cytezo.valuation.presentation.agents

import com.cytezo.valuation.R
import com.cytezo.valuation.domain.agent.PropertyValuationAgent
import com.cytezo.valuation.domain.agent.PropertyValuationAgents
import com.cytezo.valuation.domain.agent.ValuationAgentsError
import com.cytezo.valuation.domain.track.ValuationValidationError

class LocalValuationAgentsUiMapper {

    fun toUi(flowStage: Int, agents: PropertyValuationAgents): LocalValuationAgentsUiState.Data {

        // Only stage 2 gets the two-of-three label; any other value, such as 3 or 0, falls back to
        // three-of-four.
        val titleTextRes = when (flowStage) {
            2 -> R.string.valuation_agents_step_two_of_three
            else -> R.string.valuation_agents_step_three_of_four
        }

        return LocalValuationAgentsUiState.Data(
            stepTextRes = titleTextRes,
            outcodeId = agents.outcodeId,
            isError = false,
            agents = agents.agents.map { toUi(it) },
        )
    }

    private fun toUi(agent: PropertyValuationAgent): LocalValuationAgentsUiState.Data.Agent {

        return LocalValuationAgentsUiState.Data.Agent(
            id = agent.id,
            branchLogoUrl = agent.branchLogoUrl,
            brandName = agent.brandName,
            isSelected = true, // default it to be initially selected
        )
    }

    /**
     * Flips only the agent whose id matches, so a selected agent 7 becomes unselected, and clears
     * isError. An id that matches no agent leaves the list as it is, and any state other than Data
     * comes back unchanged.
     */
    fun onAgentSelected(id: Long, state: LocalValuationAgentsUiState): LocalValuationAgentsUiState {

        fun mapAgent(agent: LocalValuationAgentsUiState.Data.Agent): LocalValuationAgentsUiState.Data.Agent {
            return when (agent.id == id) {
                true -> agent.copy(isSelected = agent.isSelected.not())
                false -> agent
            }
        }

        return when (state) {
            is LocalValuationAgentsUiState.Data -> state.copy(
                isError = false,
                agents = state.agents.map(::mapAgent)
            )
            else -> state
        }
    }

    /**
     * The when has no else branch, so a new error case will not compile until it is mapped here.
     */
    fun errorToUi(error: ValuationAgentsError): LocalValuationAgentsUiState = when (error) {
        ValuationAgentsError.Connection -> LocalValuationAgentsUiState.NoConnection
        ValuationAgentsError.NoAgents -> LocalValuationAgentsUiState.NoAgents
        ValuationAgentsError.Server -> LocalValuationAgentsUiState.SomethingWentWrong
    }

    /**
     * Connection and Server both become SERVER_ERROR, so tracking cannot tell them apart, although
     * errorToUi shows them as different screens.
     */
    fun errorToTracking(error: ValuationAgentsError): ValuationValidationError = when (error) {
        ValuationAgentsError.Connection -> ValuationValidationError.SERVER_ERROR
        ValuationAgentsError.NoAgents -> ValuationValidationError.NO_AGENTS_FOUND
        ValuationAgentsError.Server -> ValuationValidationError.SERVER_ERROR
    }
}
