/*
 * Holds archived enquiry entries plus a title, a total count and a hasNext flag marking further
 * pages.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesArchiveDto(
    @JsonProperty("enquiries")
    val enquiries: List<EnquiriesArchivePropertyDto>,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("total")
    val total: Int,
    @JsonProperty("hasNext")
    val hasNext: Boolean,
)
