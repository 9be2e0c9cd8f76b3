/*
 * Sends the cohabitation choice as its display name, lowercased with a fixed UK locale, so the
 * text does not vary with the device locale.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.android.modules.appointmentbooking.domain.entity.MoveWith
import java.util.Locale

data class CoHabitationStatus(private val cohabitationStatus: MoveWith) : AnalyticsProperty("coHabitationStatus", Text(cohabitationStatus.displayName.lowercase(Locale.UK)))
