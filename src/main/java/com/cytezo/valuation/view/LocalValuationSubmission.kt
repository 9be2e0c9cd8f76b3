package com.cytezo.valuation.view

import kotlinx.serialization.Serializable

/**
 * Navigation destination of the local valuation submission page.
 */
@Serializable
data class LocalValuationSubmission(val flowStage: Int)
