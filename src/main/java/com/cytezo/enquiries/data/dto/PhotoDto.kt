/*
 * Maps one photo from JSON: two image URLs and a caption that may be null.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class PhotoDto(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("maxSizeUrl")
    val maxSizeUrl: String,
    @JsonProperty("caption")
    val caption: String?,
)
