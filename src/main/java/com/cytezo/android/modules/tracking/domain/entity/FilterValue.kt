/*
 * Reports a chosen filter value as text under the filterValue key.
 */
package com.cytezo.android.modules.tracking.domain.entity

data class FilterValue(
    private val filterValue: String
) : AnalyticsProperty("filterValue", Text(filterValue))
