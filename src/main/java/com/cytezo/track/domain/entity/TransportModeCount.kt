/*
 * Sends the transport count as the numeric property transport_count.
 */
package com.cytezo.track.domain.entity

data class TransportModeCount(private val count: Long) :
    AnalyticsProperty("transport_count", Numeric(count))
