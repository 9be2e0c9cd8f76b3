/*
 * Encodes the checkbox state as 1 when checked, otherwise 0.
 */
package com.cytezo.track.domain.entity

data class CheckBoxStatus(private val status: Boolean) : AnalyticsProperty("checkboxStatus", Numeric(status.toOneOrZero()))
