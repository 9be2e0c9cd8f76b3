/*
 * Wraps a single photo URL string taken from the "maxSizeUrl" key.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesPhoneLeadPropertyPhotoDto(
    @JsonProperty(value = "maxSizeUrl") val maxSizeUrl: String
)
