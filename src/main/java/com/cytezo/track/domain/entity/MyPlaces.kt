package com.cytezo.track.domain.entity

/**
 * Whether my places is shown, already in its "t" or "f" form.
 */
data class MyPlaces(private val enabled: String) : AnalyticsProperty("my_places", Text(enabled))
