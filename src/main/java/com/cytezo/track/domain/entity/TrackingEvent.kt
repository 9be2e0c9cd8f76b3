/*
 * Defines the closed set of events the tracker accepts: user actions, global user attributes and
 * two kinds of screen view. ScreenView and DynamicScreenView also implement TrackingView, so code
 * that only needs a name, a channel and extras can handle both the same way.
 */
package com.cytezo.track.domain.entity

sealed interface TrackingEvent {
    data class Action(
        val type: EventType,
        val channel: ScreenChannel,
        val screenName: ScreenName? = null,
        val extras: Set<AnalyticsProperty> = emptySet(),
    ) : TrackingEvent

    data class GlobalAttributes(
        val cuid: String? = null,
        val secUserId: String? = null,
        val registered: Boolean = false,
        val firstDate: String? = null,
        val mvt: String? = null,
        val isCustomer: Boolean? = null,
    ) : TrackingEvent

    data class ScreenView(
        val screenName: ScreenName,
        override val channel: ScreenChannel,
        override val extras: Set<AnalyticsProperty> = emptySet(),
        override val deeplink: Deeplink? = null,
    ) : TrackingEvent, TrackingView {
        /**
         * Computed once per instance. Because it is declared in the body, equals, hashCode and
         * toString ignore it, while copy recomputes it from the new fields.
         */
        override val name: String = screenName.fromChannel(channel)

        data class Deeplink(
            val utmContent: String?,
            val utmMedium: String?,
            val utmSource: String?,
            val utmCampaign: String?,
            val utmTerm: String?,
        )
    }

    data class DynamicScreenView(
        val screenName: String,
        override val channel: ScreenChannel,
        override val extras: Set<AnalyticsProperty> = emptySet(),
    ) : TrackingEvent, TrackingView {
        /**
         * The given string is used unchanged, and deeplink keeps TrackingView's null default.
         */
        override val name: String = screenName
    }
}
