package com.cytezo.track.domain.entity

/**
 * The sort order chosen.
 */
data class Sort(private val sort: String) : AnalyticsProperty("sort", Text(sort))
