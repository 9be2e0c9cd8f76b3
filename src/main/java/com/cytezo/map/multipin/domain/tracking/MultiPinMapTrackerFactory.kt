/*
 * Picks the tracker for a multi-pin map type: search maps reuse one injected tracker, while
 * favourites and list maps get one from their own factory.
 */
package com.cytezo.map.multipin.domain.tracking

import com.cytezo.map.MapType

internal class MultiPinMapTrackerFactory(
    private val searchTracker: SearchResultsMapTracker,
    private val favouritesTrackerFactory: FavouritesMapTracker.Factory,
    private val listTrackerFactory: ListMapTracker.Factory,
) {
    fun create(mapType: MapType.MultiPin): MultiPinMapTracker {
        return when (mapType) {
            is MapType.MultiPin.Search -> {
                // The shared tracker reads criteria on every event, so each call replaces it
                // before returning the instance.
                searchTracker.criteria = mapType.criteria
                searchTracker
            }
            is MapType.MultiPin.Favourites -> favouritesTrackerFactory.create()
            is MapType.MultiPin.List -> listTrackerFactory.create()
        }
    }
}
