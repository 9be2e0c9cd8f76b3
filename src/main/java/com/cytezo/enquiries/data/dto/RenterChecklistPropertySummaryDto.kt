/*
 * Maps the property attached to one full checklist, with its id, address, postcode and a list of
 * photo entries.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistPropertySummaryDto(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("address")
    val address: String,
    @JsonProperty("postcode")
    val postcode: String,
    @JsonProperty("photos")
    val photos: List<RenterChecklistPropertyPhotoDto>,
)
