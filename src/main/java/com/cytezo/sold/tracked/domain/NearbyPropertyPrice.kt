package com.cytezo.sold.tracked.domain

/**
 * Pairs a price text with an optional display qualifier.
 */
data class NearbyPropertyPrice(
    val primaryPrice: String,
    val displayPriceQualifier: String?
)
