package com.cytezo.track.domain.entity

/**
 * The deposit entered in the mortgage calculator.
 */
data class Deposit(private val deposit: Long) : AnalyticsProperty("deposit", Numeric(deposit))
