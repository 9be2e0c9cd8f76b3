package com.cytezo.track.domain.entity

/**
 * The part of the screen an action happened in.
 */
data class Content(private val content: String) : AnalyticsProperty("content", Text(content))
