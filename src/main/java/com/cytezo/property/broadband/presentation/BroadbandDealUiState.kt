/*
 * Describes one broadband deal for display, with its cost and speed held as text.
 */
package com.cytezo.property.broadband.presentation

import com.cytezo.ui.products.BroadbandContractLengthUiState

/**
 * The logo URL, discount offer and contract length are nullable, so any of them may be absent.
 */
data class BroadbandDealUiState(
    val name: String,
    val dealUrl: String,
    val providerName: String,
    val providerLogoUrl: String?,
    val discountOffer: String?,
    val averageCost: String,
    val frequency: String,
    val costDisclaimer: String,
    val contractLength: BroadbandContractLengthUiState?,
    val averageSpeed: String,
    val averageSpeedDescription: String,
)
