package com.cytezo.track.domain.entity

/**
 * The heading of the section a link sits under.
 */
data class LinkHeader(private val header: String) : AnalyticsProperty("link_header", Text(header))
