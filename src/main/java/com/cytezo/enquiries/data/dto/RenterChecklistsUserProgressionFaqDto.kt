/*
 * Holds one FAQ entry of a renter checklist: a title and its rich-text content, bound to JSON
 * through Jackson.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterChecklistsUserProgressionFaqDto(
    @param:JsonProperty("title") @field:JsonProperty("title") val title: String,
    @param:JsonProperty("content") @field:JsonProperty("content") val content: List<RichTextDto>,
)
