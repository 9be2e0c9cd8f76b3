/*
 * Groups a titled, optionally subtitled list of user progressions, each field bound to its JSON
 * key.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class UserProgressionCategoryDto(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("userProgressions") val userProgressions: List<UserProgressionDto>,
)
