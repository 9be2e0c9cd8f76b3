/*
 * Groups enquiry properties under a title with total and hasNext values, each read from the
 * same-named JSON key.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesCategoryDto(
    @JsonProperty("enquiries")
    val enquiries: List<EnquiriesPropertyDto>,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("total")
    val total: Int,
    @JsonProperty("hasNext")
    val hasNext: Boolean,
)
