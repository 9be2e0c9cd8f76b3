/*
 * Reports a listing's id as the numeric "propertyId" property, passing the Long through unchanged.
 */
package com.cytezo.track.domain.entity

data class PropertyId(private val propertyId: Long) : AnalyticsProperty(
    "propertyId",
    Numeric(propertyId),
)
