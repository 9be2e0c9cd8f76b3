/*
 * Models tracked events as a sealed hierarchy of global attributes, screen views and actions, so a
 * when over TrackingEvent needs no else branch. A ScreenView's optional Deeplink turns its UTM
 * values into analytics properties once, when the Deeplink is built.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.track.domain.entity.*

sealed class TrackingEvent {
    data class GlobalAttributes(
        val cuid: String? = null,
        val secUserId: String? = null,
        val registered: Boolean = false,
        val firstDate: String? = null,
        val mvt: String? = null
    ) : TrackingEvent()

    data class ScreenView(
        val screenName: ScreenName,
        val channel: ScreenChannel,
        val extras: Set<AnalyticsProperty> = emptySet(),
        val deeplink: Deeplink? = null
    ) : TrackingEvent() {

        /**
         * The UTM values are private constructor properties, so they still count in equals and
         * hashCode, while extras, declared in the body, does not.
         */
        data class Deeplink(
            private val utmContent: String?,
            private val utmMedium: String?,
            private val utmSource: String?,
            private val utmCampaign: String?,
            private val utmTerm: String?,
        ) {
            val extras: Set<AnalyticsProperty>

            init {
                // Each UTM parameter that is present becomes its own analytics property.
                extras = mutableSetOf<AnalyticsProperty>().apply {
                    utmContent?.let { add(Content(it)) }
                    utmMedium?.let { add(ContactMethod(it)) }
                    utmSource?.let { add(GaEventValue(it)) }
                    utmCampaign?.let { add(EventLabel(it)) }
                    // If all five values are null, extras is empty; with only utmSource and
                    // utmTerm set it holds two properties.
                    utmTerm?.let { add(ConsentChannel(it)) }
                }
            }
        }
    }

    data class Action(
        val type: TrackingEventType,
        val gaEventCategory: EventCategory,
        val channel: ScreenChannel,
        val screenName: ScreenName? = null,
        val extras: Set<AnalyticsProperty> = emptySet(),
    ) : TrackingEvent()
}
