package com.cytezo.track.domain.entity

/**
 * The answer to whether the user has a property to let.
 */
data class PropertyToLet(private val answer: String) : AnalyticsProperty("property_to_let", Text(answer))
