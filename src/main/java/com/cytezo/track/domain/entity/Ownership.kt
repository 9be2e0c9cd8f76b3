/*
 * Reports the ownership flag as the "ownership" text property, using toYesOrNo.
 */
package com.cytezo.track.domain.entity

data class Ownership(private val ownership: Boolean) : AnalyticsProperty(
    "ownership",
    Text(ownership.toYesOrNo()),
)
