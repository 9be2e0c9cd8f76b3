/*
 * Jackson-mapped location record: unknown JSON fields are ignored, null fields are left out when
 * written, and only the identifier is declared non-null; the centre coordinates map to latitude
 * and longitude.
 */
package com.cytezo.android.modules.locationsearch.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SearchableLocationDto(
    @JsonProperty("identifier") val id: String,
    @JsonProperty("name") val name: String?,
    @JsonProperty("searchName") val searchName: String?,
    @JsonProperty("centreLatitude") val latitude: Double?,
    @JsonProperty("centreLongitude") val longitude: Double?
)
