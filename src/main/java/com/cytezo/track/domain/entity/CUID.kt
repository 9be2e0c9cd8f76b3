package com.cytezo.track.domain.entity

/**
 * The consumer id an enquiry was sent with.
 */
data class CUID(private val cuid: String) : AnalyticsProperty("cuid", Text(cuid))
