/*
 * Pairs a contract length's title with its value, both held as strings.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BroadbandContractLengthDto(
    @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
    @param:JsonProperty("value") @field:JsonProperty("value") val value: String,
)
