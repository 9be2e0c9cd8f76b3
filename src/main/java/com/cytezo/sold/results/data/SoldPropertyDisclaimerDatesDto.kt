/*
 * Jackson-mapped pair of disclaimer objects under the keys landRegistry and registersOfScotland,
 * either of which may be null.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyDisclaimerDatesDto(
    @JsonProperty("landRegistry")
    val landRegistry: SoldPropertyDisclaimerDto?,
    @JsonProperty("registersOfScotland")
    val registersOfScotland: SoldPropertyDisclaimerDto?
)
