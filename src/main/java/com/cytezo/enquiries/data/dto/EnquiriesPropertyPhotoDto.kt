/*
 * Jackson maps one property photo into a regular URL and a maximum-size URL.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesPropertyPhotoDto(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("maxSizeUrl")
    val maxSizeUrl: String
)
