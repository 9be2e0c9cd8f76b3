package com.cytezo.android.modules.propertynote.domain.model

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * What the note screen shows of a property, its current note, and where the note screen was
 * opened from for tracking.
 */
data class PropertyNoteDomain(
    val imageUrl: String?,
    val propertyType: String?,
    val address: String,
    val price: String?,
    val note: String?,
    val analytics: Analytics,
) {
    data class Analytics(
        val channel: ScreenChannel,
        val screenName: ScreenName,
        val extras: Set<AnalyticsProperty> = emptySet(),
    )
}
