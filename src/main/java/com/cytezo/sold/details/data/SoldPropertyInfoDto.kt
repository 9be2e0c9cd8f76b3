/*
 * Binds the user-specific block of a sold property: a tracker id and tracked state, notification
 * flags, profile and mortgage strings, and an optional valuation and comparative valuation.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Of the three flags, only pushNotification is nullable, so it is the only one that can hold null.
 */
data class SoldPropertyInfoDto(
    @param:JsonProperty("trackerId") @field:JsonProperty("trackerId") val trackerId: String,
    @param:JsonProperty("tracked") @field:JsonProperty("tracked") val tracked: Boolean,
    @param:JsonProperty("emailNotification") @field:JsonProperty("emailNotification") val emailNotification: Boolean,
    @param:JsonProperty("pushNotification") @field:JsonProperty("pushNotification") val pushNotification: Boolean?,
    @param:JsonProperty("userProfile") @field:JsonProperty("userProfile") val userProfile: String,
    @param:JsonProperty("userMortgage") @field:JsonProperty("userMortgage") val userMortgage: String,
    @param:JsonProperty("valuation") @field:JsonProperty("valuation") val valuation: SoldPropertyValuationDto?,
    @param:JsonProperty("comparativeValuation") @field:JsonProperty("comparativeValuation") val comparativeValuation: SoldPropertyComparativeValuationDto?
)
