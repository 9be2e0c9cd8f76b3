package com.cytezo.track.domain.entity

/**
 * The kind of page, such as a shared or a private list.
 */
data class PageType(private val type: String) : AnalyticsProperty("page_type", Text(type))
