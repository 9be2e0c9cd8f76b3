/*
 * Jackson maps the JSON "url" property onto this single-field immutable photo record.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistPropertyPhotoDto(
    @JsonProperty("url")
    val url: String
)
