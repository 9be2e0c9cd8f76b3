/*
 * Holds three strings that Jackson binds from the JSON keys named in each property annotation.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyDisclaimerDto(
  @JsonProperty("earliestTransaction")
  val earliestTransaction: String,
  @JsonProperty("mostRecentTransaction")
  val mostRecentTransaction: String,
  @JsonProperty("lastLoadDate")
  val lastLoadDate: String,
)
