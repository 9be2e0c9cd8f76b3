package com.cytezo.track.domain.entity

/**
 * The property price entered in the mortgage calculator.
 */
data class PropertyPrice(private val price: Long) : AnalyticsProperty("property_price", Numeric(price))
