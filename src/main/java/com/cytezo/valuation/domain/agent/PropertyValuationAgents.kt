/*
 * Groups a list of agents under a single outcode id.
 */
package com.cytezo.valuation.domain.agent

data class PropertyValuationAgents(
    val outcodeId: Long,
    val agents: List<PropertyValuationAgent>,
)
