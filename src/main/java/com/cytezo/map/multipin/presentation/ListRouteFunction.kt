/*
 * Wraps the navigator's list route lookup as a three-argument function value. Callers can then
 * build a route from search criteria, saved-search params and an optional sort type without
 * holding the navigator.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.common.MapNavigator
import com.cytezo.routes.Route

internal class ListRouteFunction(
    private val navigator: MapNavigator,
) : Function3<PropertySearchCriteria, SavedSearchParams, SortType?, Route> {
    override fun invoke(
        criteria: PropertySearchCriteria,
        params: SavedSearchParams,
        sortType: SortType?,
    ): Route = navigator.getListRoute(criteria, params, sortType)
}
