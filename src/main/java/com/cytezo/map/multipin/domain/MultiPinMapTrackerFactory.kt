/*
 * Chooses the tracker for a multi-pin map type: favourites get a new one from their factory,
 * search reuses the injected instance, and list throws IllegalArgumentException.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.map.MapType

class MultiPinMapTrackerFactory(
    private val searchTracker: MultiPinSearchResultsMapTracker,
    private val favouritesTrackerFactory: MultiPinFavouritesMapTracker.Factory,
) {

    fun create(mapType: MapType.MultiPin): MultiPinMapTracker =
        when (mapType) {
            is MapType.MultiPin.Favourites -> favouritesTrackerFactory.create()
            is MapType.MultiPin.List -> throw IllegalArgumentException("MapType.MultiPin.List is not yet supported")
            is MapType.MultiPin.Search -> {
                // Mutates the shared tracker, so each search call also replaces the criteria for
                // trackers returned earlier.
                searchTracker.criteria = mapType.criteria
                searchTracker
            }
        }
}
