package com.cytezo.track.domain.entity

/**
 * The number of active options, sent as a number beside the ActiveOptions text.
 */
data class ActiveOptionsNumeric(private val count: Long) : AnalyticsProperty("active_options_numeric", Numeric(count))
