/*
 * Jackson binds a usability category and its title from JSON; both are non-null strings.
 */
package com.cytezo.property.broadband.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BroadbandUsabilityCategoryDto(
    @JsonProperty("category") val category: String,
    @JsonProperty("title") val title: String,
)
