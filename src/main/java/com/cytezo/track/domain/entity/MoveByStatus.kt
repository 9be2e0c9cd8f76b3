/*
 * Reports the move-by choice as "moveByStatus" text, lowercased with a fixed UK
 * locale so the result does not change with the device's locale.
 */
package com.cytezo.track.domain.entity

import java.util.Locale

data class MoveByStatus(private val moveByStatus: String) : AnalyticsProperty(
    "moveByStatus",
    Text(moveByStatus.lowercase(Locale.UK)),
)
