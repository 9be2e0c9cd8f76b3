/*
 * Top-level enquiries response: non-archived enquiries grouped into status categories, while
 * archived ones appear only as a count.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EnquiriesListDto(
    @JsonProperty(value = "nonArchivedEnquiries")
    val nonArchivedEnquiries: List<EnquiriesListCategoryDto>,
    @JsonProperty(value = "archivedCount")
    val archivedCount: Int
)
