/*
 * Binds one image's url and caption from JSON keys of the same names; both must be non-null.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyImageDto(
    @param:JsonProperty("url") @field:JsonProperty("url") val url: String,
    @param:JsonProperty("caption") @field:JsonProperty("caption") val caption: String
)
