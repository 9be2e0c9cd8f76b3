/*
 * The commands the agents screen emits: Next carries the stage, outcode and chosen agent ids,
 * while Back and Close carry no data.
 */
package com.cytezo.valuation.presentation.agents

sealed interface LocalValuationAgentsCommand {

    data class Next(
        val flowStage: Int,
        val outcodeId: Long,
        val agentsIds: Set<Long>,
    ) : LocalValuationAgentsCommand

    data object Back : LocalValuationAgentsCommand

    data object Close : LocalValuationAgentsCommand
}
