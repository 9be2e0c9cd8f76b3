/*
 * Holds a broadband subscription summary that Jackson binds from JSON, keeping the cost, frequency
 * and speed values as strings.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the contract length may be null.
 */
data class BroadbandSubscriptionDto(
    @JsonProperty("averageCost") val averageCost: String,
    @JsonProperty("frequency") val frequency: String,
    @JsonProperty("costDisclaimer") val costDisclaimer: String,
    @JsonProperty("contractLength") val contractLength: BroadbandContractLengthDto?,
    @JsonProperty("averageSpeed") val averageSpeed: String,
    @JsonProperty("averageSpeedDescription") val averageSpeedDescription: String,
)
