/*
 * Pairs a section title with its ordered list of deal states.
 */
package com.cytezo.property.broadband.presentation

data class BroadbandDealsSectionUiState(
    val title: String,
    val deals: List<BroadbandDealUiState>,
)
