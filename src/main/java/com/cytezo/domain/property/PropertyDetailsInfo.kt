/*
 * Pairs a channel with the base analytics values that tracker events extend.
 */
package com.cytezo.domain.property

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.entity.AnalyticsProperty

data class PropertyDetailsInfo(
    val channel: Channel,
    val extras: Set<AnalyticsProperty>
)
