/*
 * Reports a set of furnish types as a single text value under furnishedType, joined by
 * commaSeparated.
 */
package com.cytezo.track.domain.entity


data class FurnishedType(
    private val furnishedTypes: Set<String>
) : AnalyticsProperty(
    "furnishedType",
    Text(furnishedTypes.commaSeparated())
)
