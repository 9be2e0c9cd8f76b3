/*
 * Shared read view that lets the two screen-view events be handled alike.
 */
package com.cytezo.track.domain.entity

sealed interface TrackingView {
    val name: String
    val channel: ScreenChannel
    val extras: Set<AnalyticsProperty>
    val deeplink: TrackingEvent.ScreenView.Deeplink? get() = null
}
