/*
 * Wraps a label string as a text property under the key gaEventLabel.
 */
package com.cytezo.track.domain.entity

data class EventLabel(
    private val eventLabel: String
) : AnalyticsProperty(
    "gaEventLabel",
    Text(eventLabel)
)
