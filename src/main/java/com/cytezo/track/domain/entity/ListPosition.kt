/*
 * Reports a result's list position as the numeric "listPosition" property, with Int widened to
 * Long.
 */
package com.cytezo.track.domain.entity

data class ListPosition(private val listPosition: Int) :
    AnalyticsProperty("listPosition", Numeric(listPosition.toLong()))
