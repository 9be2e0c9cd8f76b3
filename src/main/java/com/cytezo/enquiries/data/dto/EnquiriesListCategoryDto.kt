/*
 * Describes one status group of enquiries, with each field bound to the same-named JSON key; count
 * is a separate value and is not derived from the enquiries list size.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesListCategoryDto(
    @JsonProperty(value = "status") val status: String,
    @JsonProperty(value = "title") val title: String,
    @JsonProperty(value = "description") val description: String?,
    @JsonProperty(value = "count") val count: Int,
    @JsonProperty(value = "enquiries") val enquiries: List<EnquiriesPropertyDto>
)
