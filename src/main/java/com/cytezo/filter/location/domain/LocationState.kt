/*
 * Holds the currently chosen location and a list of recent locations; both start empty.
 */
package com.cytezo.filter.location.domain

import com.cytezo.domain.locationsearch.SearchableLocation

data class LocationState(
    val currentLocation: SearchableLocation? = null,
    val recentLocations: List<SearchableLocation> = emptyList()
)
