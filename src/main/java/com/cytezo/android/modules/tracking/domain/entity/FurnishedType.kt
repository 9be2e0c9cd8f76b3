/*
 * Reports a set of furnish types as a single text value under furnishedType, joined by
 * commaSeparated.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.android.modules.propertysearch.domain.entity.FurnishType

data class FurnishedType(
    private val furnishedTypes: Set<FurnishType>
) : AnalyticsProperty(
    "furnishedType",
    Text(furnishedTypes.commaSeparated())
)
