package com.cytezo.valuation.view

import kotlinx.serialization.Serializable

/**
 * Navigation destination of the local agents view.
 */
@Serializable
data class LocalAgents(val flowStage: Int)
