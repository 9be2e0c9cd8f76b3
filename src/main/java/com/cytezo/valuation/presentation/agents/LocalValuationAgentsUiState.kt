/*
 * Models the agents screen: four states without data for loading and failures, plus Data holding
 * the step label resource, outcode, agent rows and an error flag.
 */
package com.cytezo.valuation.presentation.agents

sealed interface LocalValuationAgentsUiState {

    /**
     * Recomputed on every read from the agents marked isSelected; duplicate ids collapse into one,
     * and each state other than Data gives an empty set.
     */
    val selectedIds: Set<Long>
        get() = when (this) {
            is Data -> agents.filter { it.isSelected }.map { it.id }.toSet()
            else -> emptySet()
        }

    data object Loading : LocalValuationAgentsUiState

    data object NoConnection : LocalValuationAgentsUiState

    data object NoAgents : LocalValuationAgentsUiState

    data object SomethingWentWrong : LocalValuationAgentsUiState

    data class Data(
        val stepTextRes: Int,
        val outcodeId: Long,
        val agents: List<Agent>,
        val isError: Boolean,
    ) : LocalValuationAgentsUiState {

        data class Agent(
            val id: Long,
            val branchLogoUrl: String?,
            val brandName: String,
            val isSelected: Boolean,
        )
    }
}
