/*
 * Sends the cohabitation choice lowercased with a fixed UK locale, so the
 * text does not vary with the device locale.
 */
package com.cytezo.track.domain.entity

import java.util.Locale

data class CoHabitationStatus(private val cohabitationStatus: String) : AnalyticsProperty("coHabitationStatus", Text(cohabitationStatus.lowercase(Locale.UK)))
