package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.modules.mis.data.network.dto.MISAdvertBodyDto
import com.cytezo.android.modules.mis.domain.entity.AdvertType
import com.cytezo.android.modules.mis.domain.entity.MISChannel
import com.cytezo.android.modules.mis.domain.entity.MISEventType
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking

class MISAdvertBodyDtoMapper {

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
        position = trackingInfo.position,
        timestamp = timestamp,
    )

    fun toDto(
        eventType: MISEventType,
        channel: MISChannel?,
        trackingInfo: ShowcaseMeTracking,
        timestamp: Long,
    ) = MISAdvertBodyDto(
        eventType = eventType.name,
        advertType = AdvertType.SHOWCASE_ME.name,
        channel = channel?.value,
        advertId = trackingInfo.advertId,
        position = trackingInfo.position,
        timestamp = timestamp,
    )
}
