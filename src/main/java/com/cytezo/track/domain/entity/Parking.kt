/*
 * Reports whether a property has parking as "parking" text, using toYesOrNo.
 */
package com.cytezo.track.domain.entity

data class Parking(private val hasParking: Boolean) : AnalyticsProperty(
    "parking",
    Text(hasParking.toYesOrNo()),
)
