/*
 * Sends the maximum-price filter as numeric "maxPrice", widening Int to Long without loss.
 */
package com.cytezo.track.domain.entity

data class MaxPrice(private val price: Int) : AnalyticsProperty("maxPrice", Numeric(price.toLong()))
