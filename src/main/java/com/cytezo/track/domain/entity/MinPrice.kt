/*
 * Sends the minimum-price filter as numeric "minPrice", widening Int to Long without loss.
 */
package com.cytezo.track.domain.entity

data class MinPrice(private val price: Int) : AnalyticsProperty("minPrice", Numeric(price.toLong()))
