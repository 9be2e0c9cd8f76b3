/*
 * Tracks Property Details screen views; the deeplink may be null, and error views also carry the
 * property id.
 */
package com.cytezo.android.modules.property.domain.track

import com.cytezo.track.domain.entity.TrackingEvent

interface PropertyDetailsScreenViewTracker {
    suspend fun trackErrorScreenView(propertyId: Long, deeplink: TrackingEvent.ScreenView.Deeplink?)
    suspend fun trackScreenView(deeplink: TrackingEvent.ScreenView.Deeplink?)
}
