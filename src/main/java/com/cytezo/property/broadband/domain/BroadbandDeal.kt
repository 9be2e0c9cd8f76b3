/*
 * Describes one broadband offer mostly as text. Logo, discount and contract length are nullable,
 * so callers must handle each being absent.
 */
package com.cytezo.property.broadband.domain

data class BroadbandDeal(
    val name: String,
    val dealUrl: String,
    val providerName: String,
    val providerLogoUrl: String?,
    val discountOffer: String?,
    val averageCost: String,
    val frequency: String,
    val costDisclaimer: String,
    val contractLength: BroadbandContractLength?,
    val averageSpeed: String,
    val averageSpeedDescription: String,
)
