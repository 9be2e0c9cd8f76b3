/*
 * One photo in the lead confirmation response, where only the caption may be null.
 */
package com.cytezo.android.modules.email.data.network

import com.fasterxml.jackson.annotation.JsonProperty

data class LeadConfirmationPhotoDto(
    @JsonProperty("url") val url: String,
    @JsonProperty("maxSizeUrl") val maxSizeUrl: String,
    @JsonProperty("caption") val caption: String?
)
