package com.cytezo.valuation.view

import kotlinx.serialization.Serializable

/**
 * Navigation destination of the address step.
 */
@Serializable
data object Address
