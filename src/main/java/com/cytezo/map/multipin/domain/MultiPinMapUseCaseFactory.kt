/*
 * Picks the use case for a multi-pin map type by delegating to the search-results or favourites
 * factory, passing the search's criteria, sort, ID and saved-search settings through. The tracker
 * is cast to the subtype that matches the map type, so a mismatched tracker throws
 * ClassCastException.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.map.MapType

class MultiPinMapUseCaseFactory(
    private val searchResultsFactory: MultiPinSearchResultsMapUseCase.Factory,
    private val favouritesFactory: MultiPinFavouritesListMapUseCase.Factory,
) : MultiPinMapUseCase.Factory {
    override fun create(
        mapType: MapType.MultiPin,
        tracker: MultiPinMapTracker,
    ): MultiPinMapUseCase {
        // The List variant throws IllegalArgumentException, so callers must not pass it here.
        return when (mapType) {
            is MapType.MultiPin.Search ->
                searchResultsFactory.create(
                    searchCriteria = mapType.criteria,
                    initialSortType = mapType.initialSortType,
                    searchId = mapType.searchID,
                    savedSearchParams = mapType.savedSearchParams,
                    tracker = tracker as MultiPinSearchResultsMapTracker,
                )

            is MapType.MultiPin.Favourites ->
                favouritesFactory.create(
                    tracker = tracker as MultiPinFavouritesMapTracker,
                )

            is MapType.MultiPin.List ->
                throw IllegalArgumentException("MapType.MultiPin.List is not yet supported in MultiPinMapUseCaseFactory")
        }
    }
}
