/*
 * Sends the option set as one comma-joined text, e.g. {"a","b"} gives "a,b".
 */
package com.cytezo.track.domain.entity

data class ActiveOptions(private val activeOptions: Set<String>) : AnalyticsProperty("activeOptions", Text(activeOptions.commaSeparated()))
