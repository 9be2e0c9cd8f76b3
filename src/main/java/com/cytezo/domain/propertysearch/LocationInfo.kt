/*
 * Holds one search location: its id, display name and kind.
 */
package com.cytezo.domain.propertysearch

import com.cytezo.domain.propertysearch.LocationType

data class LocationInfo(
    val id: String,
    val name: String,
    val type: LocationType,
)
