/*
 * Holds a titled tip read from JSON. Title and description are non-null strings, so a missing or
 * null value fails construction.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SectionTipDto(
    @param:JsonProperty("title") @field:JsonProperty("title")
    val title: String,
    @param:JsonProperty("description") @field:JsonProperty("description")
    val description: String
)
