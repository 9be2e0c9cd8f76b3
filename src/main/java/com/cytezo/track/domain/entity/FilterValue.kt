/*
 * Reports a chosen filter value as text under the filterValue key.
 */
package com.cytezo.track.domain.entity

data class FilterValue(
    private val filterValue: String
) : AnalyticsProperty("filterValue", Text(filterValue))
