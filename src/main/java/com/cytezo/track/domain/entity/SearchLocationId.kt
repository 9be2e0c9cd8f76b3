/*
 * Sends the search location id as text under searchLocationId.
 */
package com.cytezo.track.domain.entity

data class SearchLocationId(
    private val locationId: String,
) : AnalyticsProperty("searchLocationId", Text(locationId))
