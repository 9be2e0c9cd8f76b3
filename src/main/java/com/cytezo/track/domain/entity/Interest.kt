package com.cytezo.track.domain.entity

/**
 * The interest rate entered in the mortgage calculator; a fraction, so it is sent as text.
 */
data class Interest(private val interest: Double) : AnalyticsProperty("interest", Text(interest.toString()))
