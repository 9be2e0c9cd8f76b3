/*
 * Groups a list of disclaimer entries under body with one footer string.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BroadbandDisclaimersDto(
    @param:JsonProperty("body") @field:JsonProperty("body") val body: List<BroadbandDisclaimerDto>,
    @param:JsonProperty("footer") @field:JsonProperty("footer") val footer: String,
)
