/*
 * Reports online-viewing availability as numeric "onlineViewing", converted with toOneOrZero
 * rather than to text.
 */
package com.cytezo.track.domain.entity

data class OnlineViewing(private val hasOnlineViewing: Boolean) : AnalyticsProperty(
    "onlineViewing",
    Numeric(hasOnlineViewing.toOneOrZero()),
)
