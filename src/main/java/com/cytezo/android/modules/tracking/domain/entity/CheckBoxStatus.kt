/*
 * Encodes the checkbox state as 1 when checked, otherwise 0.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.track.domain.entity.*

data class CheckBoxStatus(private val status: Boolean) : AnalyticsProperty("checkboxStatus", Numeric(status.toOneOrZero()))
