/*
 * Sends the search location text under the searchLocation key.
 */
package com.cytezo.track.domain.entity

data class SearchLocation(
    private val location: String,
) : AnalyticsProperty("searchLocation", Text(location))
