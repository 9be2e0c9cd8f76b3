/*
 * Reports a date as text under the key added, formatted by toDateString.
 */
package com.cytezo.track.domain.entity

import java.util.Date

data class DateAdded(
    private val dateAdded: Date
) : AnalyticsProperty("added", Text(dateAdded.toDateString()))
