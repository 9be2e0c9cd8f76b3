package com.cytezo.track.domain.entity

/**
 * The answer to whether the user has a property to sell.
 */
data class PropertyToSell(private val answer: String) : AnalyticsProperty("property_to_sell", Text(answer))
