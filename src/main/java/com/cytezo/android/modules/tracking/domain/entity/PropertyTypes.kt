/*
 * Reports the chosen property types as a single "propertyType" text value, joining the set with
 * commaSeparated.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.android.modules.propertysearch.domain.entity.PropertyType

data class PropertyTypes(private val properties: Set<PropertyType>) :
    AnalyticsProperty("propertyType", Text(properties.commaSeparated()))
