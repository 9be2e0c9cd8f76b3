/*
 * Sends the search location text under the searchLocation key.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class SearchLocation(
    private val location: String,
) : AnalyticsProperty("searchLocation", Text(location))
