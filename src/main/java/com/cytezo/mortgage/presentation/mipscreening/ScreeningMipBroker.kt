/*
 * Serializable value carrying one BrokerScenario, whose type must also have a serializer.
 */
package com.cytezo.mortgage.presentation.mipscreening

import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerScenario
import kotlinx.serialization.Serializable

@Serializable
data class ScreeningMipBroker(
    val scenario: BrokerScenario,
)
