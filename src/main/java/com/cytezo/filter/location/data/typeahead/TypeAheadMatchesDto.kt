/*
 * Jackson-bound wrapper holding the list of matches one typeahead response returns.
 */
package com.cytezo.filter.location.data.typeahead

import com.fasterxml.jackson.annotation.JsonProperty

data class TypeAheadMatchesDto(
    @JsonProperty("matches") val matches: List<TypeAheadDto>
)
