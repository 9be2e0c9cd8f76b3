/*
 * Reports the chosen property types as a single "propertyType" text value, joining the set with
 * commaSeparated.
 */
package com.cytezo.track.domain.entity


data class PropertyTypes(private val properties: Set<String>) :
    AnalyticsProperty("propertyType", Text(properties.commaSeparated()))
