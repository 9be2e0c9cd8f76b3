package com.cytezo.domain.propertysearch

import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.search.PropertySummary

/**
 * One page of search results. criteria is the search as the server ran it, which may differ from
 * the one sent; resultsCount counts every match, availableResultsCount those that can be paged
 * through.
 */
data class PropertySearchResults(
    val criteria: PropertySearchCriteria,
    val summaries: List<PropertySummary>,
    val featured: List<PropertySummary>,
    val resultsCount: Int,
    val availableResultsCount: Int,
    val savedSearchParams: SavedSearchParams,
    val searchSaveableInfo: SearchSaveableInfo,
    val outcodes: Outcodes,
)
