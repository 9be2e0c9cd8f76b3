/*
 * Reports a price as the numeric "price" property, passing the Long through unchanged.
 */
package com.cytezo.track.domain.entity

data class Price(private val price: Long) : AnalyticsProperty(
    "price",
    Numeric(price),
)
