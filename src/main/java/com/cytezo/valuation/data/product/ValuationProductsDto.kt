/*
 * JSON response body that flags whether local and remote valuations are available.
 */
package com.cytezo.valuation.data.product

import com.fasterxml.jackson.annotation.JsonProperty

data class ValuationProductsDto(
    @JsonProperty("localValuation")
    val localValuation: Boolean,
    @JsonProperty("remoteValuation")
    val remoteValuation: Boolean
)
