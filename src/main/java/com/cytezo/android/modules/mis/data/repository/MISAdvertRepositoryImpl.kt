/*
 * Sends carousel and showcase advert events. Each public method reads currentTime, has the mapper
 * build the body and passes it to send, which makes one POST. Nothing is stored or retried here,
 * so a failed request or a thrown network error reaches the caller.
 */
package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.modules.mis.data.network.MISAdvertClient
import com.cytezo.android.modules.mis.data.network.dto.MISAdvertBodyDto
import com.cytezo.android.modules.mis.domain.entity.AdvertType
import com.cytezo.android.modules.mis.domain.entity.MISChannel
import com.cytezo.android.modules.mis.domain.entity.MISEventType
import com.cytezo.android.modules.mis.domain.repository.MISAdvertRepository
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.network.toApiError
import com.cytezo.utility.time.CurrentTime

/**
 * Sends each advert event at once, stamped with the time it is sent; an error status is thrown as
 * the API's error.
 */
class MISAdvertRepositoryImpl(
    private val client: MISAdvertClient,
    private val currentTime: CurrentTime,
    private val mapper: MISAdvertBodyDtoMapper,
) : MISAdvertRepository {

    /**
     * The timestamp is read from currentTime when this method runs, so it marks the moment of
     * sending.
     */
    override suspend fun logAdCarousel(
        eventType: MISEventType,
        channel: MISChannel?,
        advertType: AdvertType,
        trackingInfo: CarouselAdsTracking,
    ) = send(mapper.toDto(eventType, channel, advertType, trackingInfo, currentTime.timestamp))

    override suspend fun logShowcaseme(eventType: MISEventType, channel: MISChannel?, trackingInfo: ShowcaseMeTracking) =
        send(mapper.toDto(eventType, channel, trackingInfo, currentTime.timestamp))

    /**
     * Both log methods end here, so carousel and showcase events fail in the same way.
     */
    private suspend fun send(body: MISAdvertBodyDto) {
        val response = client.logAdvertEvent(body)
        // isSuccessful is true only for a 2xx status; a 404 or 500, for example, is thrown as the
        // converted API error, while a 2xx returns Unit.
        if (!response.isSuccessful) throw response.toApiError()
    }
}
