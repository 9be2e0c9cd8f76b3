package com.cytezo.myplaces.property.presentation

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

/**
 * Analytics configuration for MyPlaces.
 *
 * @param screenChannel The channel value reported on screen tracking events.
 * @param screenName The screen name to track.
 * @param screenNameError The screen name to track for the error view.
 * @param formLabel A descriptive label for the form.
 * @param defaultExtras Optional extra analytics properties.
 */
data class MyPlacesAnalyticsConfig(
    val screenChannel: ScreenChannel,
    val screenName: ScreenName,
    val screenNameError: ScreenName,
    val formLabel: String,
    val defaultExtras: Set<AnalyticsProperty> = emptySet(),
)
