package com.cytezo.android.modules.notification.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The prices as the card shows them, already formatted: the main one and, for lettings, the
 * other period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertShortlistPriceDto(
    @JsonProperty("primaryPrice") val primaryPrice: String,
    @JsonProperty("secondaryPrice") val secondaryPrice: String?,
)
