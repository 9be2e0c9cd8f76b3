/*
 * Reports the retirement flag as the "retirement" text property, using toYesOrNo.
 */
package com.cytezo.track.domain.entity

data class Retirement(private val retirement: Boolean) : AnalyticsProperty(
    "retirement",
    Text(retirement.toYesOrNo()),
)
