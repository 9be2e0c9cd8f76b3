package com.cytezo.android.modules.propertysearch.presentation

import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.MapActivity
import com.cytezo.routes.Route

/**
 * The results of a search, in the view asked for: the map screen for the map view, the results
 * screen (list or gallery) otherwise. A saved search opens with its params, so its alerts show.
 */
object PropertySearchRoutes {

    const val SEARCH_CRITERIA_EXTRA = "SEARCH_CRITERIA_EXTRA"
    const val SAVED_SEARCH_PARAMS_EXTRA = "SAVED_SEARCH_PARAMS_EXTRA"
    const val RESULTS_VIEW_TYPE_EXTRA = "RESULTS_VIEW_TYPE_EXTRA"
    const val SORT_TYPE_EXTRA = "SORT_TYPE_EXTRA"

    @JvmStatic
    @JvmOverloads
    fun createSearchRoute(
        resultsViewType: ResultsViewType,
        criteria: PropertySearchCriteria,
        savedSearchParams: SavedSearchParams = SavedSearchParams.NONE,
        sortType: SortType? = null,
    ): Route = when (resultsViewType) {
        ResultsViewType.MAP_VIEW -> MapActivity.searchResultsRoute(criteria, savedSearchParams, sortType)
        ResultsViewType.LIST_VIEW, ResultsViewType.GALLERY_VIEW -> Route
            .to(PropertySearchResultsActivity::class.java)
            .param(SEARCH_CRITERIA_EXTRA, criteria)
            .param(SAVED_SEARCH_PARAMS_EXTRA, savedSearchParams)
            .param(RESULTS_VIEW_TYPE_EXTRA, resultsViewType.name)
            .param(SORT_TYPE_EXTRA, sortType?.name)
            .create()
    }
}

fun createSearchRoute(resultsViewType: ResultsViewType, criteria: PropertySearchCriteria): Route =
    PropertySearchRoutes.createSearchRoute(resultsViewType, criteria)
