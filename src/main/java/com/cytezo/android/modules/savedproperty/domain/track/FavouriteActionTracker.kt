package com.cytezo.android.modules.savedproperty.domain.track

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * Reports a property unsaved straight away (no list to choose), under the unsave event of the
 * screen it was unsaved from; screens without an unsave event report nothing.
 */
class FavouriteActionTracker(
    private val useCase: TrackingUseCase,
) {

    suspend fun trackUnsave(screenName: ScreenName, channel: ScreenChannel, propertyId: Long) {
        val type = when (screenName) {
            ScreenName.PropertyDetails -> EventType.PropertyDetailsUnsaveProperty
            ScreenName.PropertySearchGallery,
            ScreenName.PropertySearchList -> EventType.PropertyCardUnsaveProperty
            ScreenName.SavedProperties -> EventType.SavedPropertiesUnsaveProperty
            ScreenName.Enquiry -> EventType.SentEnquiriesUnsaveProperty
            ScreenName.PropertyAlertShortlist -> EventType.NotificationUnsaveProperty
            else -> return
        }
        useCase(TrackingEvent.Action(type, channel, screenName, setOf(PropertyId(propertyId))))
    }
}
