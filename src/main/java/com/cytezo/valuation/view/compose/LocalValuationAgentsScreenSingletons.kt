/*
 * Defines a composable lambda that draws the agent-selection content from a fixed, hand-built
 * state, so the layout can be shown without a view model or real data.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.runtime.Composable
import com.cytezo.valuation.R
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsUiState

/**
 * Three agents share one label and have no thumbnail, and only the first is marked selected, so
 * selected and unselected rows appear together. Confirm is enabled and the selection callback does
 * nothing.
 */
internal val localValuationAgentsStepTwoOfThreeLambda: @Composable () -> Unit = {
    val localValuationAgents = LocalValuationAgentsUiState.Data(
        title = R.string.valuation_agents_step_two_of_three,
        selectablePrompt = 1329L,
        agents = listOf(
            LocalValuationAgentsUiState.Data.Agent(
                id = 1,
                thumbnail = null,
                label = "Test",
                isSelected = true
            ),
            LocalValuationAgentsUiState.Data.Agent(
                id = 2,
                thumbnail = null,
                label = "Test",
                isSelected = false
            ),
            LocalValuationAgentsUiState.Data.Agent(
                id = 3,
                thumbnail = null,
                label = "Test",
                isSelected = false
            )
        ),
        isConfirmEnabled = true
    )
    LocalValuationAgentsContent(
        uiState = localValuationAgents,
        onAgentSelected = { /* PREVIEW */ }
    )
}
