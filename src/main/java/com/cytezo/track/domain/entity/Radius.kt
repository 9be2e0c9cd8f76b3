package com.cytezo.track.domain.entity

/**
 * The search radius in miles.
 */
data class Radius(private val radius: String) : AnalyticsProperty("radius", Text(radius))
