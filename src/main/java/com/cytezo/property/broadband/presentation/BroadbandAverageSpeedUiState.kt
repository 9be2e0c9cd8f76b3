/*
 * Holds display text for one average-speed result, an integer meter value and nested
 * usability-category states.
 */
package com.cytezo.property.broadband.presentation

data class BroadbandAverageSpeedUiState(
    val category: String,
    val speed: String,
    val meter: Int,
    val speedDescription: String,
    val usabilityCategories: List<BroadbandUsabilityCategoryUiState>,
    val compareDealsUrl: String,
)
