package com.cytezo.android.modules.propertysearch.data.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The advert search's answer for a window of result positions: each advert with the position it
 * takes among the results and the address of its content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NativeAdsResponse(
    @JsonProperty("adverts") val adverts: List<NativeAdDto>?,
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class NativeAdDto(
    @JsonProperty("position") val position: Int,
    @JsonProperty("url") val url: String,
)
