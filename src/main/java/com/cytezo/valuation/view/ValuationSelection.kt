package com.cytezo.valuation.view

import kotlinx.serialization.Serializable

/**
 * Destination for the page in which a user has to select which type of valuation they would like to proceed with.
 */
@Serializable
data class ValuationSelection(val oavAvailable: Boolean, val lvaAvailable: Boolean)
