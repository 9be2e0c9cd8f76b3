/*
 * Wraps a string as the analytics property keyed "unsaved", carried as a Text value.
 */
package com.cytezo.track.domain.entity

data class Unsaved(private val unsaved: String) : AnalyticsProperty("unsaved", Text(unsaved))
