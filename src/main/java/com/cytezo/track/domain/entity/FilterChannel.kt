package com.cytezo.track.domain.entity

/**
 * The channel filter applied to a list of properties.
 */
data class FilterChannel(private val channel: String) : AnalyticsProperty("filter_channel", Text(channel))
