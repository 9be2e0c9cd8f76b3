/*
 * Carries one local property tax entry mapped from JSON keys; only status is declared nullable.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class LocalPropertyTaxDto(
    @JsonProperty("type") val type: String,
    @JsonProperty("status") val status: String?,
    @JsonProperty("value") val value: String,
)
