/*
 * Jackson-mapped buyer profile with urgency and status strings plus a list of affordability
 * checks; none of the three may be null.
 */
package com.cytezo.android.modules.email.newhomes.data.network

import com.fasterxml.jackson.annotation.JsonProperty

data class NewHomesBuyerProfileDto(
    @JsonProperty("urgency")
    val urgency: String,
    @JsonProperty("status")
    val status: String,
    @JsonProperty("affordabilityChecks")
    val affordabilityChecks: List<String>
)
