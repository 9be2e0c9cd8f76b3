/*
 * Jackson-bound shape of the autocomplete response; the mapper reads only results from it.
 */
package com.cytezo.myplaces.detail.data

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressAutocompleteResultDto(
    @param:JsonProperty("results")
    val results: List<AddressDto>,
    @param:JsonProperty("totalResults")
    val totalResults: Int,
    @param:JsonProperty("hasMoreResults")
    val hasMoreResults: Boolean,
)
