package com.cytezo.android.modules.search.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One photo of a search result as the listing service sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ThumbnailPhotoDto(
    @JsonProperty("url") val url: String,
)
