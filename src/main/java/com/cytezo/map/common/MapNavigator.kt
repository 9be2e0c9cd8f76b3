/*
 * Builds Route values for the list, gallery, property details and street view destinations, and
 * exposes the launchers the map uses for filters and saved-search alerts. List and gallery routes
 * take the same inputs: the current criteria, saved-search params and a nullable sort type.
 */
package com.cytezo.map.common

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.routes.Route

interface MapNavigator {
    fun getListRoute(
        propertySearchCriteria: PropertySearchCriteria,
        savedSearchParams: SavedSearchParams,
        sortType: SortType?,
    ): Route

    fun getGalleryRoute(
        propertySearchCriteria: PropertySearchCriteria,
        savedSearchParams: SavedSearchParams,
        sortType: SortType?,
    ): Route

    fun getPropertyDetailsRoute(propertyId: Long): Route

    fun getRouteToStreetView(
        latitude: Double,
        longitude: Double,
    ): Route

    val filterLauncher: MapFilterLauncher
    val saveSearchAlertLauncher: MapSaveSearchAlertLauncher
}
