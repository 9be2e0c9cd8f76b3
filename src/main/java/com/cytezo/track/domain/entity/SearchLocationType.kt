/*
 * Sends the location type as text under searchLocationType.
 */
package com.cytezo.track.domain.entity

data class SearchLocationType(
    private val locationType: String,
) : AnalyticsProperty("searchLocationType", Text(locationType))
