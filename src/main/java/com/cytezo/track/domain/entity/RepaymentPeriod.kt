package com.cytezo.track.domain.entity

/**
 * The repayment period in years entered in the mortgage calculator.
 */
data class RepaymentPeriod(private val years: Int) : AnalyticsProperty("repayment_period", Numeric(years))
