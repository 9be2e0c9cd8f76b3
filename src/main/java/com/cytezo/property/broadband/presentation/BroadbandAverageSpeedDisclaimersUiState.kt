/*
 * Groups disclaimer entries with footer text; both parameters have defaults.
 */
package com.cytezo.property.broadband.presentation

data class BroadbandAverageSpeedDisclaimersUiState(
    val body: List<BroadbandAverageSpeedDisclaimer> = emptyList(),
    val footer: String = "",
)
