/*
 * Groups phone-lead properties under a title and an optional description, with each field mapped
 * from the same-named JSON key.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesListPhoneLeadsDto(
    @JsonProperty(value = "title") val title: String,
    @JsonProperty(value = "description") val description: String?,
    @JsonProperty(value = "properties") val properties: List<EnquiriesPhoneLeadPropertyDto>
)
