/*
 * Lighter property summary used by checklist list entries, holding only the address and photos,
 * with no id or postcode.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistsPropertySummaryDto(
    @JsonProperty("address")
    val address: String,
    @JsonProperty("photos")
    val photos: List<RenterChecklistPropertyPhotoDto>,
)
