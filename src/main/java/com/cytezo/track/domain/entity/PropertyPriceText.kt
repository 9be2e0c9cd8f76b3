package com.cytezo.track.domain.entity

/**
 * The property price as it is shown.
 */
data class PropertyPriceText(private val price: String) : AnalyticsProperty("property_price_text", Text(price))
