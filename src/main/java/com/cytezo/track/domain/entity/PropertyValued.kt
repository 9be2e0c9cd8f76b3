package com.cytezo.track.domain.entity

/**
 * Whether the user asked for a valuation; sent as "t" or "f".
 */
data class PropertyValued(private val valued: Boolean) : AnalyticsProperty("property_valued", Text(valued.toTOrF()))
