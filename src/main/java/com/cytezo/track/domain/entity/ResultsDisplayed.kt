/*
 * Reports how many results were displayed as numeric "resultsDisplayed", widening Int to Long.
 */
package com.cytezo.track.domain.entity

data class ResultsDisplayed(private val count: Int) : AnalyticsProperty(
    "resultsDisplayed",
    Numeric(count.toLong()),
)
