package com.cytezo.track.domain.entity

/**
 * The filter a filter action was made on.
 */
data class FilterLabel(private val label: String) : AnalyticsProperty("filter_label", Text(label))
