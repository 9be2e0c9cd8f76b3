/*
 * Carries a disclaimer type with transaction-range and load dates, all kept as strings.
 */
package com.cytezo.sold.results.domain

data class SoldPropertyDisclaimer(
    val type: SoldInformationDisclaimerType,
    val earliestTransaction: String,
    val mostRecentTransaction: String,
    val lastLoadDate: String
)
