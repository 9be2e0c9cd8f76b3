/*
 * Models the parsed listing search reply: result and featured summaries, radius, result counts and
 * location info, plus three optional blocks that stay null when absent.
 */
package com.cytezo.android.modules.propertysearch.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.propertysearch.data.network.LocationInfo
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchInfo
import com.cytezo.android.modules.search.data.PropertySummaryDto

/**
 * Some Kotlin names differ from their JSON keys. For example, numReturnedResults maps to
 * numResults and totalAvailableResults maps to numAvailableResults. Unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertySearchResponse(
    @JsonProperty("properties") val summaries: List<PropertySummaryDto>,
    @JsonProperty("featuredProperties") val featured: List<PropertySummaryDto>,
    @JsonProperty("radius") val radius: Double,
    @JsonProperty("numReturnedResults") val numResults: Int,
    @JsonProperty("totalAvailableResults") val numAvailableResults: Int,
    @JsonProperty("locationInfo") val locationInfo: LocationInfo,
    @JsonProperty("savedSearchInfo") val savedSearchInfo: SavedSearchInfo? = null,
    @JsonProperty("outcodes") val outcodes: OutcodesDto? = null,
    @JsonProperty("searchSaveableInfo") val searchSaveableInfo: SearchSaveableInfoDto? = null,
)
