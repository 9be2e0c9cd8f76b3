/*
 * Jackson-bound shape of one typeahead match: its id, type and display name.
 */
package com.cytezo.filter.location.data.typeahead

import com.fasterxml.jackson.annotation.JsonProperty

data class TypeAheadDto(
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("displayName") val displayName: String
)
