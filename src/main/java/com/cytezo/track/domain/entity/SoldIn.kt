package com.cytezo.track.domain.entity

/**
 * The sold-date filter as a number of years.
 */
data class SoldIn(private val years: Long) : AnalyticsProperty("sold_in", Numeric(years))
