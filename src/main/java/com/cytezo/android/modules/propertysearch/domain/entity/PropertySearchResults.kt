/*
 * Bundles the outcome of one search: the criteria that produced it, the listed and featured
 * summaries, two result counts, the area searched, and the data needed to save the search.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

import com.cytezo.domain.propertysearch.SearchSaveableInfo
import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.search.domain.PropertySummary

/**
 * Equality compares all eight properties, and both summary lists are compared element by element.
 */
@StabilityInferred(parameters = 0)
data class PropertySearchResults(
    val criteria: PropertySearchCriteria,
    val summaries: List<PropertySummary>,
    val featured: List<PropertySummary>,
    val resultsCount: Int,
    val availableResultsCount: Int,
    val searchArea: SearchArea,
    val savedSearchParams: SavedSearchParams,
    val searchSaveableInfo: SearchSaveableInfo,
)
