package com.cytezo.valuation.presentation.agents

/**
 * Events emitted from UI components on the agent selection screen.
 */
sealed interface ValuationAgentUiEvent {
    /**
     * User has selected an agent to be contacted.
     */
    data class AgentSelected(val id: Long) : ValuationAgentUiEvent

    /**
     * User has requested navigation to the next screen.
     */
    data object Next : ValuationAgentUiEvent

    /**
     * User has requested navigation to the previous screen.
     */
    data object Back : ValuationAgentUiEvent

    /**
     * User has requested that the valuation flow be dismissed.
     */
    data object Close : ValuationAgentUiEvent

    /**
     * User has requested a retry of a failed action.
     */
    data object Retry : ValuationAgentUiEvent
}
