/*
 * Reports an employment status under employmentStatus as its display name, lowercased with the UK
 * locale so the text does not depend on the device's default locale.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.track.domain.entity.*
import com.cytezo.android.modules.appointmentbooking.domain.entity.EmploymentStatus

import java.util.Locale

data class EmploymentStatusProp(
    private val employmentStatus: EmploymentStatus
) : AnalyticsProperty("employmentStatus", Text(employmentStatus.displayName.lowercase(Locale.UK)))
