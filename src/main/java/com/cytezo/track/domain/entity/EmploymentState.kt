package com.cytezo.track.domain.entity

/**
 * The employment status the user chose.
 */
data class EmploymentState(private val status: String) : AnalyticsProperty("employment_state", Text(status))
