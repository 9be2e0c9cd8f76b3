/*
 * Holds one disclaimer's type, an optional title and a required description for display.
 */
package com.cytezo.property.broadband.presentation

import com.cytezo.property.broadband.domain.BroadbandDisclaimer

data class BroadbandAverageSpeedDisclaimer(
    val type: BroadbandDisclaimer.Type,
    val title: String?,
    val description: String,
)
