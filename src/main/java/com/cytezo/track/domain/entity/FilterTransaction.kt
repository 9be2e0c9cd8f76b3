package com.cytezo.track.domain.entity

/**
 * The transaction filter applied to a list of properties.
 */
data class FilterTransaction(private val transaction: String) : AnalyticsProperty("filter_transaction", Text(transaction))
