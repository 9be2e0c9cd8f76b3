/*
 * Reports a MoveBy choice as "moveByStatus" text, lowercasing its display name with a fixed UK
 * locale so the result does not change with the device's locale.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.android.modules.appointmentbooking.domain.entity.MoveBy
import java.util.Locale

data class MoveByStatus(private val moveByStatus: MoveBy) : AnalyticsProperty(
    "moveByStatus",
    Text(moveByStatus.displayName.lowercase(Locale.UK)),
)
