/*
 * Defines the JSON body for updating an existing tracker, which is identified by the required
 * trackerId.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType

/**
 * The other settings are nullable, and profile and mortgage use domain types rather than strings.
 */
data class UpdateTrackPropertyRequestDto(
    @JsonProperty("trackerId")
    val trackerId: String,
    @JsonProperty("emailNotification")
    val emailNotification: Boolean?,
    @JsonProperty("pushNotification")
    val pushNotification: Boolean?,
    @JsonProperty("userProfile")
    val userProfile: UserProfileType?,
    @JsonProperty("userMortgage")
    val userMortgage: UserMortgageType?,
)
