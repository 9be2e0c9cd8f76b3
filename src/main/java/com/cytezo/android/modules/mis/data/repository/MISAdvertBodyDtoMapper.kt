/*
 * Builds the advert event body from domain values. Both overloads copy the advert id from the
 * tracking info. Each sends the channel's value, or null when no channel is passed. The timestamp
 * is taken as given, never read here.
 */
package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.modules.mis.data.network.dto.MISAdvertBodyDto
import com.cytezo.android.modules.mis.domain.entity.AdvertType
import com.cytezo.android.modules.mis.domain.entity.MISChannel
import com.cytezo.android.modules.mis.domain.entity.MISEventType
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking

/**
 * Event and advert types are sent by their constant names; showcase adverts have no carousel type
 * and are sent as SHOWCASEME.
 */
class MISAdvertBodyDtoMapper {

    /**
     * advertType.name is the enum constant's name, so renaming an AdvertType constant changes what
     * the server receives.
     */
    fun toDto(
        eventType: MISEventType,
        channel: MISChannel?,
        advertType: AdvertType,
        trackingInfo: CarouselAdsTracking,
        timestamp: Long,
    ) = MISAdvertBodyDto(
        eventType = eventType.name,
        advertType = advertType.name,
        channel = channel?.value,
        advertId = trackingInfo.advertId,
        timestamp = timestamp,
    )

    /**
     * This overload takes no AdvertType, so every showcase event carries the same fixed type
     * string below.
     */
    fun toDto(eventType: MISEventType, channel: MISChannel?, trackingInfo: ShowcaseMeTracking, timestamp: Long) =
        MISAdvertBodyDto(
            eventType = eventType.name,
            advertType = SHOWCASEME,
            channel = channel?.value,
            advertId = trackingInfo.advertId,
            timestamp = timestamp,
        )

    /**
     * Private, so only this mapper decides the showcase type string.
     */
    private companion object {
        const val SHOWCASEME = "SHOWCASEME"
    }
}
