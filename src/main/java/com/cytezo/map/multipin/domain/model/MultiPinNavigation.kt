/*
 * Describes the navigation the multi-pin map offers: either nothing, or a switch to list and
 * gallery views driven by callbacks.
 */
package com.cytezo.map.multipin.domain.model

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams

sealed interface MultiPinNavigation {
    data object None : MultiPinNavigation

    /**
     * The outer callback receives the chosen view plus an inner callback, which accepts search
     * criteria, saved-search parameters and a nullable sort type.
     */
    data class ListAndGallery(
        val onResultsViewSelected: (
            view: ResultsViewType,
            onViewSelected: (
                propertySearchCriteria: PropertySearchCriteria,
                savedSearchParams: SavedSearchParams,
                sortType: SortType?,
            ) -> Unit,
        ) -> Unit,
    ) : MultiPinNavigation
}
