/*
 * Builds the use case for a multi-pin map by picking the interactor factory that matches the map
 * variant and passing it that variant's fields and the tracker.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.map.MapType
import com.cytezo.map.multipin.domain.tracking.FavouritesMapTracker
import com.cytezo.map.multipin.domain.tracking.ListMapTracker
import com.cytezo.map.multipin.domain.tracking.MultiPinMapTracker
import com.cytezo.map.multipin.domain.tracking.SearchResultsMapTracker

/**
 * Holds one factory per variant and keeps no other state.
 */
internal class MultiPinMapUseCaseFactory(
    private val searchResultsFactory: SearchResultsMapInteractor.Factory,
    private val favouritesFactory: FavouritesMapInteractor.Factory,
    private val listFactory: ListMapInteractor.Factory,
) : MultiPinMapUseCase.Factory {
    /**
     * The tracker is cast to the variant's own tracker type, so a tracker of the wrong kind throws
     * ClassCastException; a new MultiPin variant needs its own branch here.
     */
    override fun create(mapType: MapType.MultiPin, tracker: MultiPinMapTracker) = when (mapType) {
        is MapType.MultiPin.Search -> searchResultsFactory.create(
            mapType.criteria,
            mapType.initialSortType,
            mapType.savedSearchParams,
            tracker as SearchResultsMapTracker,
        )
        is MapType.MultiPin.Favourites -> favouritesFactory.create(tracker as FavouritesMapTracker)
        is MapType.MultiPin.List -> listFactory.create(
            listTitle = mapType.listTitle,
            listId = mapType.listId,
            tracker = tracker as ListMapTracker,
        )
    }
}
