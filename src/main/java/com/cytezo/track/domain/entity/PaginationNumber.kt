package com.cytezo.track.domain.entity

/**
 * A count or index the screen pages by.
 */
data class PaginationNumber(private val number: Int) : AnalyticsProperty("pagination_number", Numeric(number))
