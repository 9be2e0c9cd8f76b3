/*
 * Declares where advert events are written. Carousel events carry an explicit advert type and
 * showcase events do not. Both kinds take a possibly null channel along with the event type and
 * the tracking data.
 */
package com.cytezo.android.modules.mis.domain.repository

import com.cytezo.android.modules.mis.domain.entity.AdvertType
import com.cytezo.android.modules.mis.domain.entity.MISChannel
import com.cytezo.android.modules.mis.domain.entity.MISEventType
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking

interface MISAdvertRepository {
    suspend fun logAdCarousel(
        eventType: MISEventType,
        channel: MISChannel?,
        advertType: AdvertType,
        trackingInfo: CarouselAdsTracking,
    )

    suspend fun logShowcaseme(eventType: MISEventType, channel: MISChannel?, trackingInfo: ShowcaseMeTracking)
}
