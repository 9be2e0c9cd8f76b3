package com.cytezo.track.domain.entity

/**
 * The kinds of list a property is saved in.
 */
data class ListType(private val type: String) : AnalyticsProperty("list_type", Text(type))
