package com.cytezo.android.modules.propertysearch.domain.entity.modern

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SearchSaveableInfo
import com.cytezo.domain.savesearch.entity.SavedSearchParams

/**
 * Every result of a search received so far, pages joined in order, with the search as the server
 * ran it and whether more pages can be asked for.
 */
data class SearchResults(
    val results: List<SearchResultDomain>,
    val criteria: PropertySearchCriteria,
    val resultsCount: Int,
    val savedSearchParams: SavedSearchParams,
    val searchSaveableInfo: SearchSaveableInfo,
    val status: Status,
) {
    sealed interface Status {
        object MoreAvailable : Status
        object Complete : Status

        /** Only the first 1000 results can be paged through. */
        object MaxResultsReached : Status
    }
}
