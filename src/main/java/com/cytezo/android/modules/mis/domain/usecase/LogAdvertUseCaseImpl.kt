/*
 * Turns advert view, click, swipe and video-play callbacks into repository writes. Each public
 * method picks an event type and delegates to one of four private helpers. Each helper maps the
 * transaction type to a channel through the mapper, tags carousel events with the developer,
 * property or agent advert type, and then calls the repository. Only swipes are filtered: one set
 * of advert ids, shared by all three carousels, lets only the first swipe for each id reach the
 * repository for the life of this instance.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.android.modules.mis.domain.entity.AdvertType
import com.cytezo.android.modules.mis.domain.entity.MISChannelMapper
import com.cytezo.android.modules.mis.domain.entity.MISEventType
import com.cytezo.android.modules.mis.domain.repository.MISAdvertRepository
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.domain.propertysearch.TransactionType

class LogAdvertUseCaseImpl(
    private val repository: MISAdvertRepository,
    private val mapper: MISChannelMapper,
) : LogAdvertViewUseCase, LogAdvertInteractionUseCase {

    /**
     * Holds the advert ids already logged as swiped, and nothing here ever clears it. Developer,
     * property and agent swipes all read and write this set, so an id swiped in one carousel is
     * suppressed in the others. For example, a property swipe for id 42 followed by an agent swipe
     * for id 42 logs one SWIPE.
     */
    private val trackedPropertyAdvertIds = mutableSetOf<Long>()

    override suspend fun developerCarouselViewed(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        // Views, unlike swipes, go straight through with no deduplication, so each call yields one
        // VIEW write.
        logDeveloperCarousel(MISEventType.VIEW, transactionType, advertTracking)
    }

    override suspend fun developerCarouselClicked(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        logDeveloperCarousel(MISEventType.CLICK, transactionType, advertTracking)
    }

    override suspend fun developerCarouselSwiped(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        // A repeat swipe of the same advert returns before any logging, so scrolling back and
        // forth through a carousel logs at most one swipe per advert.
        if (trackedPropertyAdvertIds.contains(advertTracking.advertId)) return

        // The id is recorded before the suspending write, so a write that throws still leaves the
        // id marked and later swipes of it stay unlogged.
        trackedPropertyAdvertIds.add(advertTracking.advertId)
        logDeveloperCarousel(MISEventType.SWIPE, transactionType, advertTracking)
    }

    override suspend fun propertyCarouselViewed(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        logPropertyCarousel(MISEventType.VIEW, transactionType, advertTracking)
    }

    override suspend fun propertyCarouselClicked(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        logPropertyCarousel(MISEventType.CLICK, transactionType, advertTracking)
    }

    override suspend fun propertyCarouselSwiped(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        if (trackedPropertyAdvertIds.contains(advertTracking.advertId)) return

        trackedPropertyAdvertIds.add(advertTracking.advertId)
        logPropertyCarousel(MISEventType.SWIPE, transactionType, advertTracking)
    }

    override suspend fun showcasemeViewed(advertTracking: ShowcaseMeTracking, transactionType: TransactionType) {
        logShowcaseme(MISEventType.VIEW, transactionType, advertTracking)
    }

    override suspend fun showcasemeClicked(advertTracking: ShowcaseMeTracking, transactionType: TransactionType) {
        logShowcaseme(MISEventType.CLICK, transactionType, advertTracking)
    }

    override suspend fun agentCarouselClicked(advertTracking: CarouselAdsTracking, transactionType: TransactionType) {
        logAgentCarousel(MISEventType.CLICK, transactionType, advertTracking)
    }

    override suspend fun agentCarouselSwiped(advertTracking: CarouselAdsTracking, transactionType: TransactionType) {
        if (trackedPropertyAdvertIds.contains(advertTracking.advertId)) return

        trackedPropertyAdvertIds.add(advertTracking.advertId)
        logAgentCarousel(MISEventType.SWIPE, transactionType, advertTracking)
    }

    override suspend fun agentCarouselViewed(advertTracking: CarouselAdsTracking, transactionType: TransactionType) {
        logAgentCarousel(MISEventType.VIEW, transactionType, advertTracking)
    }

    override suspend fun agentCarouselVideoPlayed(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        // Video plays are logged on every call, and only the agent and developer carousels have
        // this event.
        logAgentCarousel(MISEventType.PLAY_VIDEO, transactionType, advertTracking)
    }

    override suspend fun developerCarouselVideoPlayed(
        advertTracking: CarouselAdsTracking,
        transactionType: TransactionType,
    ) {
        logDeveloperCarousel(MISEventType.PLAY_VIDEO, transactionType, advertTracking)
    }

    /**
     * The developer view, click, swipe and video-play paths all share this helper. Only the event
     * varies, and the advert type is fixed to DEVELOPER_CAROUSEL.
     */
    private suspend fun logDeveloperCarousel(
        event: MISEventType,
        transactionType: TransactionType,
        trackingInfo: CarouselAdsTracking,
    ) {
        repository.logAdCarousel(
            event,
            mapper.mapToMISChannel(transactionType),
            AdvertType.DEVELOPER_CAROUSEL,
            trackingInfo,
        )
    }

    private suspend fun logPropertyCarousel(
        event: MISEventType,
        transactionType: TransactionType,
        trackingInfo: CarouselAdsTracking,
    ) {
        repository.logAdCarousel(
            event,
            mapper.mapToMISChannel(transactionType),
            AdvertType.PROPERTY_CAROUSEL,
            trackingInfo,
        )
    }

    /**
     * Showcase events go through logShowcaseme instead of logAdCarousel, and that call takes no
     * advert type.
     */
    private suspend fun logShowcaseme(
        event: MISEventType,
        transactionType: TransactionType,
        trackingInfo: ShowcaseMeTracking,
    ) {
        repository.logShowcaseme(
            event,
            mapper.mapToMISChannel(transactionType),
            trackingInfo,
        )
    }

    private suspend fun logAgentCarousel(
        event: MISEventType,
        transactionType: TransactionType,
        trackingInfo: CarouselAdsTracking,
    ) {
        repository.logAdCarousel(
            event,
            mapper.mapToMISChannel(transactionType),
            AdvertType.AGENT_CAROUSEL,
            trackingInfo,
        )
    }
}
