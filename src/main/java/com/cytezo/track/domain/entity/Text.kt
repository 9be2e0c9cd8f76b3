package com.cytezo.track.domain.entity

/**
 * Holds a text analytics value; it is sent as it is, apart from the shortening every text value gets.
 */
data class Text(val content: String) : AnalyticsPropertyValue()
